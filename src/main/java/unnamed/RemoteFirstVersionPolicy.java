package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A version policy that determines whether to load locally or remotely, based
 * on which module is available.
 * Checks to see whether a remote version of the module exists and, if not,
 * looks for a local version.
 */
public final class RemoteFirstVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.a a(Context context, String moduleId, DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.a
    {
        DynamiteModule.VersionPolicy.a result = new DynamiteModule.VersionPolicy.a();
        // The three-argument lookup runs first, and the two-argument lookup runs only if it
        // returns zero, so a nonzero first result leaves a untouched.
        result.b = versions.a(context, moduleId, true);
        if (result.b != 0)
        {
            result.c = 1;
        }
        else
        {
            result.a = versions.a(context, moduleId);
            // When both lookups return zero, c is never assigned and keeps the value the new
            // object starts with.
            if (result.a != 0) result.c = -1;
        }
        return result;
    }
}
