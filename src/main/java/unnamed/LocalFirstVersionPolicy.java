package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A version policy that determines which version of a module to load, based on
 * which module is available.
 * Checks to see whether a local version of the module exists and, if not,
 * looks for a remote version.
 */
public final class LocalFirstVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.a a(Context context, String moduleId, DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.a
    {
        DynamiteModule.VersionPolicy.a result = new DynamiteModule.VersionPolicy.a();
        // The two-argument lookup runs first, and the three-argument lookup runs only if it
        // returns zero, so a nonzero first result leaves b untouched.
        result.a = versions.a(context, moduleId);
        if (result.a != 0)
        {
            result.c = -1;
        }
        else
        {
            result.b = versions.a(context, moduleId, true);
            // When both lookups return zero, c is never assigned and keeps the value the new
            // object starts with.
            if (result.b != 0) result.c = 1;
        }
        return result;
    }
}
