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
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException
    {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // The two-argument lookup runs first, and the three-argument lookup runs only if it
        // returns zero, so a nonzero first result leaves remoteVersion untouched.
        result.localVersion = versions.getLocalVersion(context, moduleId);
        if (result.localVersion != 0)
        {
            result.selection = -1;
        }
        else
        {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            // When both lookups return zero, selection is never assigned and keeps the value the new
            // object starts with.
            if (result.remoteVersion != 0) result.selection = 1;
        }
        return result;
    }
}
