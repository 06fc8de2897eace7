package scan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the camera scanner behind the "scan" route (a device, not rebuilt): names who asked. */
public class ScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Scanner (" + getIntent().getStringExtra("extra_source_from") + ")");
        setContentView(text);
    }
}
