/*
 * Supplier that yields the Context stored in a ContextHolder, fetching the holder from its
 * provider on every get and passing it to the static provideContext.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.function.Supplier;

import javax.inject.Provider;

public final class ContextModuleProvideFactory implements Supplier<Context> {

    public final ContextModule module;

    public final Provider<ContextHolder> contextHolderProvider;

    public ContextModuleProvideFactory(ContextModule module,
                Provider<ContextHolder> contextHolder) {
        this.module = module;
        contextHolderProvider = contextHolder;
    }

    @Override
    public final Context get() {
        return provideContext(module, contextHolderProvider.get());
    }

    public static ContextModuleProvideFactory create(
            ContextModule module, Provider<ContextHolder> contextHolder) {
        return new ContextModuleProvideFactory(module, contextHolder);
    }

    /**
     * Returns the holder's context field; a null context makes checkNotNull throw a
     * NullPointerException carrying the message, so callers never receive null.
     */
    public static Context provideContext(ContextModule instance, ContextHolder contextHolder) {
        Context context = contextHolder.context;
        Preconditions.checkNotNull(context,
                "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

}
