/*
 * Row click listener that passes the clicked view and the row's bound Setting to the adapter's
 * bindCallback. If no callback is set, the click does nothing.
 */
package settings;

import android.view.View;

import kotlin.jvm.functions.Function2;

import com.calterex.bangladeshtelevision.domain.model.Setting;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.BindingAdapter;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final Setting setting;
    public SettingClickListener(SettingsAdapter adapter, Setting setting) {
        this.adapter = adapter;
        this.setting = setting;
    }
    @Override
    public final void onClick(View v) {
        BindingAdapter adapter = this.adapter;
        Setting setting = this.setting;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The callback is read at click time, not at construction, so a callback assigned after
        // binding still receives clicks.
        Function2 bindCallback = adapter.bindCallback;
        if (bindCallback != null) {
            Intrinsics.checkNotNullExpressionValue(setting, "setting");
            bindCallback.invoke(v, setting);
        }
    }
}
