/*
 * Drives each DynamiteModule.VersionPolicy with a fake IVersions that returns fixed local and
 * remote versions and records every lookup, then checks both selectModule's selection and the
 * exact order of lookups, including whether the remote lookup was forced. In these cases a
 * selection of -1 means local, 1 remote and 0 neither, and a version of 0 means the module is
 * absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VersionPolicyTest {

    /** Runs the policy as the loader does; checks its choice and the lookups that it made. */
    private void check(DynamiteModule.VersionPolicy policy, int local, int remote, int choice, String... lookups) throws Exception {
        // Entries read "local" or "remote " plus the force flag, so "remote true" marks a forced
        // remote lookup.
        List<String> made = new ArrayList<>();
        // The context is null; the fake never reads it.
        assertEquals(choice, policy.selectModule(null, "module", new DynamiteModule.VersionPolicy.IVersions() {
            @Override
            public int getLocalVersion(Context context, String id) {
                made.add("local");
                return local;
            }

            @Override
            public int getRemoteVersion(Context context, String id, boolean force) {
                made.add("remote " + force);
                return remote;
            }
        }).selection);
        assertEquals(Arrays.asList(lookups), made);
    }

    @Test
    public void firstPoliciesLookUpTheOtherOnlyWhenTheFirstIsMissing() throws Exception {
        // Local 2 is present, so remote is never asked; only when local is 0 is remote looked up,
        // with force.
        check(new LocalFirstVersionPolicy(), 2, 5, -1, "local");
        check(new LocalFirstVersionPolicy(), 0, 5, 1, "local", "remote true");
        check(new LocalFirstVersionPolicy(), 0, 0, 0, "local", "remote true");
        // Mirror of local-first: remote 2 wins alone, and local is asked only when remote is 0.
        check(new RemoteFirstVersionPolicy(), 5, 2, 1, "remote true");
        check(new RemoteFirstVersionPolicy(), 5, 0, -1, "remote true", "local");
        check(new RemoteFirstVersionPolicy(), 0, 0, 0, "remote true", "local");
    }

    @Test
    public void versusPoliciesPickTheHigherAndBreakTiesTheirWay() throws Exception {
        // Both versions are always looked up here; on a 3 to 3 tie LocalVsRemote keeps local while
        // RemoteVsLocal takes remote.
        check(new LocalVsRemoteVersionPolicy(), 3, 3, -1, "local", "remote true");
        check(new LocalVsRemoteVersionPolicy(), 0, 2, 1, "local", "remote true");
        check(new LocalVsRemoteVersionPolicy(), 0, 0, 0, "local", "remote true");
        check(new RemoteVsLocalVersionPolicy(), 3, 3, 1, "local", "remote true");
        check(new RemoteVsLocalVersionPolicy(), 4, 0, -1, "local", "remote true");
        check(new RemoteVsLocalVersionPolicy(), 0, 0, 0, "local", "remote true");
        // With local present the remote lookup is not forced, and with local 0 it is; the 5 to 5
        // tie goes to local.
        check(new ConditionalLocalVersionPolicy(), 5, 5, -1, "local", "remote false");
        check(new ConditionalLocalVersionPolicy(), 0, 2, 1, "local", "remote true");
        check(new ConditionalLocalVersionPolicy(), 0, 0, 0, "local", "remote true");
    }
}
