/*
 * Base screen that collects a device uuid, either typed into a text field and confirmed or
 * delivered from the scanner through the event bus; both paths end in onUuidReceived. Subclasses
 * decide how to open the scanner and what to do with the uuid.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tuya.smart.deviceconfig.R;

public abstract class BaseScanFragment extends BaseConfigFragment {

    public abstract void onUuidReceived(String uuid);

    public abstract void openScanner();

    /**
     * A scanned code posted on the event bus, for a fragment that registered itself there.
     */
    public void onEventMainThread(String uuid) {
        onUuidReceived(uuid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.config_fragment_scan, container, false);
        final EditText codeView = root.findViewById(R.id.et_code);
        root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, so an empty field yields an empty uuid.
                onUuidReceived(codeView.getText().toString());
            }
        });
        root.findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
        return root;
    }
}
