package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * Supplies the Context held by a ContextHolder. The module is passed through but never read.
 */
public final class ContextModuleProvideFactory implements Supplier {

    public final ContextModule module;

    public final Provider<ContextHolder> contextHolderProvider;

    public ContextModuleProvideFactory(ContextModule m,
                Provider<ContextHolder> contextHolder) {
        module = m;
        contextHolderProvider = contextHolder;
    }

    @Override
    public final Object get() {
        return provideContext(module, contextHolderProvider.get());
    }

    public static ContextModuleProvideFactory create(
            ContextModule m, Provider<ContextHolder> contextHolder) {
        return new ContextModuleProvideFactory(m, contextHolder);
    }

    /**
     * A null context fails here with the null-check message instead of reaching callers.
     */
    public static Context provideContext(ContextModule instance, ContextHolder contextHolder) {
        Context context = contextHolder.context;
        Preconditions.checkNotNull(context,
                "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

}
