package unnamed;

import android.content.Context;

/** Holds the Context that ContextModuleProvideFactory supplies. */
public final class ContextHolder {
    public Context context;
}
