/*
 * Base for presenters that run one configuration mode on a host view. Construction builds the
 * subclass's status model, fetches an activator token for the current home into ConfigTokenStore
 * and registers on the SDK event bus, so onDestroy must be called to unregister and clear the
 * handler. Config events arrive through onEventMainThread. A failure or a switch request opens a
 * dialog whose two buttons post a ConfigModeEvent for AP or EZ.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.deviceconfig.R;
import com.tuya.smart.deviceconfig.base.model.interfaces.IDeviceStatusModel;
import com.tuya.smart.deviceconfig.base.view.IDeviceConfigView;
import com.tuya.smart.sdk.TuyaSdk;

public abstract class BaseDeviceConfigPresenter implements Handler.Callback {
    protected final Context mContext;
    protected final IDeviceConfigView mView;
    protected final IDeviceStatusModel mModel;
    protected final SafeHandler mHandler = new SafeHandler(this);
    protected Dialog mDialog;

    public BaseDeviceConfigPresenter(Context context, IDeviceConfigView view) {
        mContext = context;
        mView = view;
        // createStatusModel is a subclass override called from this constructor, so it runs before
        // the subclass's own field initializers and constructor body.
        mModel = createStatusModel(context);
        // The home id comes from the family service registered in DeviceConfigApp, and the cast
        // expects findService to return that service.
        ConfigTokenStore.requestToken(((AbsFamilyService) ServiceRegistry.getInstance().findService(AbsFamilyService.class.getName())).getCurrentHomeId());
        TuyaSdk.getEventBus().register(this);
    }

    public abstract void start();

    public abstract IDeviceStatusModel createStatusModel(Context context);

    public abstract void onEventMainThread(ConfigEvent event);

    public void onEvent(ConfigModeEvent event) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false tells the Handler the message was not consumed here.
        return false;
    }

    protected void showFragment(Fragment fragment) {
        mView.replaceFragment(fragment);
    }

    protected void showFragment(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        showFragment(fragment);
    }

    protected void showConfigFailure(int type, String apHelpUrl, String ezHelpUrl) {
        // The format arguments go EZ URL first, then AP URL, into the config_failure string; type
        // is not used in the message.
        showModeDialog(mContext.getString(R.string.config_failure, ezHelpUrl, apHelpUrl));
    }

    protected void onSwitchConfig() {
        showModeDialog(null);
    }

    /**
     * message may be null, as from onSwitchConfig, giving a dialog with a title and buttons only;
     * the dialog is kept in mDialog.
     */
    private void showModeDialog(String message) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button maps to AP and the negative one to EZ; the choice goes back
                // out on the bus, where registered objects such as onEvent here receive it.
                TuyaSdk.getEventBus().post(new ConfigModeEvent(which == DialogInterface.BUTTON_POSITIVE ? ConfigMode.AP : ConfigMode.EZ));
            }
        };
        mDialog = new AlertDialog.Builder(mContext).setTitle(R.string.config_switch_mode).setMessage(message)
                .setPositiveButton(R.string.config_mode_ap, listener).setNegativeButton(R.string.config_mode_ez, listener).show();
    }

    public void onDestroy() {
        TuyaSdk.getEventBus().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }
}
