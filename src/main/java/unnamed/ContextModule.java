package unnamed;

/** Module handed to ContextModuleProvideFactory; it holds nothing. */
public final class ContextModule {
}
