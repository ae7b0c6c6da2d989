/*
 * Keeps the settings layout's views as final fields so SettingActivity can reach each one without
 * a lookup. The constructor sets every field once from what a concrete binding passes in. The base
 * class holds the root and the binding component; this class adds only the view references.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting that SettingActivity uses. Rows and buttons are plain Views, the four
 * switches any CompoundButton, so the layout may use any widget of those kinds.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View typeHeader;
    public final ImageView typeArrow;
    public final View typeOptions;
    public final TextView pinOption;
    public final TextView changeTypeOption;
    public final View changePasswordRow;
    public final View backButton;
    public final View securityQuestionRow;
    public final View languageRow;
    public final View logoRow;
    public final View intruderButton;
    /**
     * Typing the four switches as CompoundButton lets the concrete binding's cast accept a
     * CheckBox, Switch or ToggleButton in the layout.
     */
    public final CompoundButton appLockSwitch;
    public final CompoundButton vibrationSwitch;
    public final CompoundButton lockNewAppSwitch;
    public final CompoundButton drawPathSwitch;

    /**
     * The view parameters come in the same order as the fields. ActivitySettingBinding2 fills them
     * from slots 1 to 16 of its mapped views, so reordering one list means reordering the other.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView titleText, View typeHeader, ImageView typeArrow,
                                  View typeOptions, TextView pinOption, TextView changeTypeOption,
                                  View changePasswordRow, View backButton, View securityQuestionRow,
                                  View languageRow, View logoRow, View intruderButton,
                                  CompoundButton appLockSwitch, CompoundButton vibrationSwitch,
                                  CompoundButton lockNewAppSwitch, CompoundButton drawPathSwitch) {
        // localFieldCount is the number of observable fields the base class tracks; the concrete
        // binding passes 0.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given. A view the mapping did not find arrives as null and stays
        // null in its field.
        this.titleText = titleText;
        this.typeHeader = typeHeader;
        this.typeArrow = typeArrow;
        this.typeOptions = typeOptions;
        this.pinOption = pinOption;
        this.changeTypeOption = changeTypeOption;
        this.changePasswordRow = changePasswordRow;
        this.backButton = backButton;
        this.securityQuestionRow = securityQuestionRow;
        this.languageRow = languageRow;
        this.logoRow = logoRow;
        this.intruderButton = intruderButton;
        this.appLockSwitch = appLockSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.lockNewAppSwitch = lockNewAppSwitch;
        this.drawPathSwitch = drawPathSwitch;
    }
}
