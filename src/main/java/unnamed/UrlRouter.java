/*
 * A builder wraps an implicit Intent whose action is the route string; callers add extras through
 * putExtras, then pass the builder to execute, which starts that intent from the builder's
 * Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the activity whose manifest entry serves the route as its action.
 */
public final class UrlRouter {

    public static UrlBuilder makeBuilder(Context context, String route) {
        return new UrlBuilder(context, route);
    }

    public static void execute(UrlBuilder builder) {
        builder.context.startActivity(builder.intent);
    }

    public static final class UrlBuilder {
        private final Context context;
        private final Intent intent;

        private UrlBuilder(Context context, String route) {
            this.context = context;
            // No component is set, so the action alone picks the activity; Android's startActivity
            // throws ActivityNotFoundException when nothing matches.
            intent = new Intent(route);
        }

        public UrlBuilder putExtras(Bundle bundle) {
            intent.putExtras(bundle);
            return this;
        }
    }
}
