/*
 * Supplier that builds a new DataHolder on every get from the current values of its config, store
 * and string providers, taken in that order; nothing is cached between calls.
 */
package unnamed;

import java.util.function.Supplier;

import javax.inject.Provider;

public final class DataHolderFactory implements Supplier<DataHolder> {

    public final Provider<Config> configProvider;

    public final Provider<Store> storeProvider;

    public final Provider<String> stringProvider;

    public DataHolderFactory(Provider<Config> config,
                Provider<Store> store,
                Provider<String> string) {
        configProvider = config;
        storeProvider = store;
        stringProvider = string;
    }

    @Override
    public final DataHolder get() {
        return new DataHolder(configProvider.get(),
                storeProvider.get(), stringProvider.get());
    }
}
