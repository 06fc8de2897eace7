package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Specifies which version of a module to load. Compares the version number of the local module with the
 * remote module and selects whichever version number is higher, preferring the local one on a tie.
 */
public final class LocalVsRemoteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.a a(Context context, String moduleId, DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.a
    {
        DynamiteModule.VersionPolicy.a result = new DynamiteModule.VersionPolicy.a();
        result.a = versions.a(context, moduleId);
        // Both lookups always run, whatever the first one returns.
        result.b = versions.a(context, moduleId, true);
        // Only a zero from both gives c = 0. The >= test sends ties to -1: a=3, b=3 gives -1,
        // while a=0, b=2 gives 1.
        if ((result.a == 0) && (result.b == 0))
        {
            result.c = 0;
        }
        else if (result.a >= result.b)
        {
            result.c = -1;
        } else {
            result.c = 1;
        }
        return result;
    }
}
