/*
 * Holds fixed tables of Android attribute resource ids, one array per widget or style, for reading
 * styled XML attributes, next to two unrelated routines. handleCoroutineException hands a failure
 * to the ExceptionHandler found in an ExecutionContext. When that lookup finds nothing, or the
 * lookup or the handler throws, it hands the failure to FallbackExceptionHandler instead. The
 * ValueProvider get() first reads DispatcherHolder and then returns the current ConfigFlags value.
 * The tables, lock and defaultInstance are shared static state, created once when the class
 * initializes.
 */
package app.theme;

import app.lock.AdHelper;

import errors.Throwables;

import coroutines.ExceptionHandler;
import coroutines.FallbackExceptionHandler;

import config.ConfigFlags;

import provider.ValueProvider;
import provider.Dispatcher;
import provider.DispatcherHolder;

import context.ExecutionContext;

/**
 * Implements ValueProvider only through get(). Every other member is static, so callers reach the
 * tables and the exception routine without an instance.
 */
public class StyleableAttributes implements ValueProvider {
    /**
     * Not final, and this class never assigns it. As a static reference with no initializer it
     * reads null until something stores an instance. defaultInstance is the only instance this
     * class builds itself.
     */
    public static StyleableAttributes INSTANCE;

    /**
     * Created once during class initialization, before defaultInstance, because static
     * initializers run in textual order. Being final, the reference cannot be swapped, so every
     * reader shares the same object.
     */
    public static final AdHelper lock = new AdHelper();
    /**
     * Built with the implicit no-argument constructor, so it holds no state of its own. Its get()
     * result depends only on ConfigFlags at the moment of the call.
     */
    public static final StyleableAttributes defaultInstance = new StyleableAttributes();
    /**
     * When an array is passed to obtainStyledAttributes, the returned TypedArray holds values in
     * the same order, so a position here is the index callers read at. For CardView, index 0 is
     * minWidth, 2 is cardBackgroundColor and 12 is contentPaddingTop. In every array that mixes
     * both kinds, framework android.R.attr ids come before the app's own R.attr ids, as in
     * generated styleable arrays. Inserting, removing or reordering an entry shifts every later
     * index and breaks readers that use fixed positions.
     */
    public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cardBackgroundColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cardCornerRadius, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cardElevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cardMaxElevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cardPreventCornerOverlap, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cardUseCompatPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.contentPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.contentPaddingBottom, com.zennolix.fingerprintlock.secureapp.vault.R.attr.contentPaddingLeft, com.zennolix.fingerprintlock.secureapp.vault.R.attr.contentPaddingRight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.contentPaddingTop};
    /**
     * Index 0 is the framework background, but index 3 is the app's own elevation, not
     * android.R.attr.elevation. A reader needs the index of the exact id it wants.
     */
    public static final int[] AppBarLayout = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, com.zennolix.fingerprintlock.secureapp.vault.R.attr.elevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.expanded, com.zennolix.fingerprintlock.secureapp.vault.R.attr.liftOnScroll, com.zennolix.fingerprintlock.secureapp.vault.R.attr.liftOnScrollColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.liftOnScrollTargetViewId, com.zennolix.fingerprintlock.secureapp.vault.R.attr.statusBarForeground};
    /**
     * All three ids are the app's own: scrollEffect at 0, scrollFlags at 1, scrollInterpolator at
     * 2.
     */
    public static final int[] AppBarLayoutLayout = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.layout_scrollEffect, com.zennolix.fingerprintlock.secureapp.vault.R.attr.layout_scrollFlags, com.zennolix.fingerprintlock.secureapp.vault.R.attr.layout_scrollInterpolator};
    /**
     * Twelve app-only ids. Each offset sits beside its text variant: horizontalOffset at 6 and
     * horizontalOffsetWithText at 7, verticalOffset at 10 and verticalOffsetWithText at 11.
     */
    public static final int[] Badge = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.badgeGravity, com.zennolix.fingerprintlock.secureapp.vault.R.attr.badgeRadius, com.zennolix.fingerprintlock.secureapp.vault.R.attr.badgeTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.badgeWidePadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.badgeWithTextRadius, com.zennolix.fingerprintlock.secureapp.vault.R.attr.horizontalOffset, com.zennolix.fingerprintlock.secureapp.vault.R.attr.horizontalOffsetWithText, com.zennolix.fingerprintlock.secureapp.vault.R.attr.maxCharacterCount, com.zennolix.fingerprintlock.secureapp.vault.R.attr.number, com.zennolix.fingerprintlock.secureapp.vault.R.attr.verticalOffset, com.zennolix.fingerprintlock.secureapp.vault.R.attr.verticalOffsetWithText};
    /**
     * Here elevation at index 2 is the framework attribute, unlike AppBarLayout and
     * MaterialButton, which list the app's own elevation. Indexes 0 to 4 (maxWidth, maxHeight,
     * elevation, backgroundTint, behavior_draggable) match MaterialShapeContainer entry for entry,
     * so reads of those five can share indexes. From index 5 the two arrays differ, with
     * behavior_expandedOffset here against coplanarSiblingViewId there. The array has 24 entries,
     * ending with shouldRemoveExpandedCorners at 23.
     */
    public static final int[] BottomSheet = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_draggable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_expandedOffset, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_fitToContents, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_halfExpandedRatio, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_hideable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_peekHeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_saveFlags, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_significantVelocityThreshold, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_skipCollapsed, com.zennolix.fingerprintlock.secureapp.vault.R.attr.gestureInsetBottomIgnored, com.zennolix.fingerprintlock.secureapp.vault.R.attr.marginLeftSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.marginRightSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.marginTopSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.paddingBottomSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.paddingLeftSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.paddingRightSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.paddingTopSystemWindowInsets, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shouldRemoveExpandedCorners};
    /**
     * Seven framework ids fill indexes 0 to 6, with checkable at 6, and the app's own ids start at
     * 7 with checkedIcon. checkedIcon, chipIcon and closeIcon each list both an Enabled and a
     * Visible id, for example closeIconEnabled at 26 and closeIconVisible at 31. A reader may
     * check either one. The last entry, textStartPadding, is at 41.
     */
    public static final int[] Chip = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.checkedIcon, com.zennolix.fingerprintlock.secureapp.vault.R.attr.checkedIconEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.checkedIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.checkedIconVisible, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipBackgroundColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipCornerRadius, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipEndPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipIcon, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipIconEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipIconSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipIconVisible, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipMinHeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipMinTouchTargetSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipStartPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipStrokeColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipStrokeWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.chipSurfaceColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIcon, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIconEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIconEndPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIconSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIconStartPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.closeIconVisible, com.zennolix.fingerprintlock.secureapp.vault.R.attr.ensureMinTouchTargetSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.hideMotionSpec, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconEndPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconStartPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.rippleColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.showMotionSpec, com.zennolix.fingerprintlock.secureapp.vault.R.attr.textEndPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.textStartPadding};
    /**
     * Two app ids: clockFaceBackgroundColor at 0 and clockNumberTextColor at 1.
     */
    public static final int[] ClockFaceView = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.clockFaceBackgroundColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius is at index 1 here but at index 0 in MaterialCircle. The same id needs
     * a different index depending on which array was used to obtain the values.
     */
    public static final int[] ClockHandView = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.clockHandColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.materialCircleRadius, com.zennolix.fingerprintlock.secureapp.vault.R.attr.selectorSize};
    /**
     * behavior_autoHide is at index 0 both here and in FabBehavior, so one index reads it from
     * either array. behavior_autoShrink at 1 exists only here.
     */
    public static final int[] ExtendedFabBehavior = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_autoHide, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_autoShrink};
    public static final int[] FabBehavior = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_autoHide};
    /**
     * The two framework ids come first (foreground 0, foregroundGravity 1), then the app's
     * foregroundInsidePadding at 2.
     */
    public static final int[] ForegroundLinearLayout = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.zennolix.fingerprintlock.secureapp.vault.R.attr.foregroundInsidePadding};
    /**
     * Framework inputType 0 and popupElevation 1 precede the four simpleItem ids at 2 to 5.
     */
    public static final int[] MaterialAutoCompleteTextView = {android.R.attr.inputType, android.R.attr.popupElevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.simpleItemLayout, com.zennolix.fingerprintlock.secureapp.vault.R.attr.simpleItemSelectedColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.simpleItemSelectedRippleColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.simpleItems};
    /**
     * The four insets occupy indexes 1 to 4, one higher than in NavigationMenuItem, because
     * background sits at 0 here. checkable is at 5 and the app ids start at 6 with backgroundTint.
     * 22 entries end with toggleCheckedStateOnClick at 21.
     */
    public static final int[] MaterialButton = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerRadius, com.zennolix.fingerprintlock.secureapp.vault.R.attr.elevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.icon, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconGravity, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.iconTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.rippleColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.strokeColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.strokeWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.toggleCheckedStateOnClick};
    /**
     * Framework enabled is at 0, followed by checkedButton 1, selectionRequired 2 and
     * singleSelection 3.
     */
    public static final int[] MaterialButtonToggleGroup = {android.R.attr.enabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.checkedButton, com.zennolix.fingerprintlock.secureapp.vault.R.attr.selectionRequired, com.zennolix.fingerprintlock.secureapp.vault.R.attr.singleSelection};
    /**
     * Framework windowFullscreen is at 0. The day and year style ids follow, with nestedScrollable
     * at 5 and rangeFillColor at 6 between them.
     */
    public static final int[] MaterialCalendar = {android.R.attr.windowFullscreen, com.zennolix.fingerprintlock.secureapp.vault.R.attr.dayInvalidStyle, com.zennolix.fingerprintlock.secureapp.vault.R.attr.daySelectedStyle, com.zennolix.fingerprintlock.secureapp.vault.R.attr.dayStyle, com.zennolix.fingerprintlock.secureapp.vault.R.attr.dayTodayStyle, com.zennolix.fingerprintlock.secureapp.vault.R.attr.nestedScrollable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.rangeFillColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.yearSelectedStyle, com.zennolix.fingerprintlock.secureapp.vault.R.attr.yearStyle, com.zennolix.fingerprintlock.secureapp.vault.R.attr.yearTodayStyle};
    /**
     * insetLeft, insetRight, insetTop and insetBottom are at 0 to 3 here, against 1 to 4 in
     * MaterialButton.
     */
    public static final int[] NavigationMenuItem = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemFillColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemStrokeColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemStrokeWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemTextColor};
    /**
     * Framework button is at 0, followed by ten app ids. buttonTint is at 5 and
     * useMaterialThemeColors at 10, while MaterialRadioButton holds the same two ids at 0 and 1.
     */
    public static final int[] MaterialCheckBox = {android.R.attr.button, com.zennolix.fingerprintlock.secureapp.vault.R.attr.buttonCompat, com.zennolix.fingerprintlock.secureapp.vault.R.attr.buttonIcon, com.zennolix.fingerprintlock.secureapp.vault.R.attr.buttonIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.buttonIconTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.buttonTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.centerIfNoTextEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.checkedState, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorAccessibilityLabel, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorShown, com.zennolix.fingerprintlock.secureapp.vault.R.attr.useMaterialThemeColors};
    public static final int[] MaterialRadioButton = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.buttonTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.useMaterialThemeColors};
    /**
     * shapeAppearance at 0 and shapeAppearanceOverlay at 1. The same pair appears, adjacent and in
     * this order, near the end of several larger arrays, at indexes that differ per array.
     */
    public static final int[] ShapeableImageView = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay};
    /**
     * Differs from LineHeightTextAppearance only at index 0 (letterSpacing here). Index 1 is the
     * framework lineHeight and index 2 the app's own lineHeight, two distinct ids a reader may
     * consult separately.
     */
    public static final int[] LineHeightTextView = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.lineHeight};
    /**
     * Index 0 is the framework textAppearance. Indexes 1 and 2 hold the same two lineHeight ids as
     * LineHeightTextView.
     */
    public static final int[] LineHeightTextAppearance = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.lineHeight};
    /**
     * Five app-only ids, from logoAdjustViewBounds at 0 to titleCentered at 4.
     */
    public static final int[] MaterialToolbar = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.logoAdjustViewBounds, com.zennolix.fingerprintlock.secureapp.vault.R.attr.logoScaleType, com.zennolix.fingerprintlock.secureapp.vault.R.attr.navigationIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.subtitleCentered, com.zennolix.fingerprintlock.secureapp.vault.R.attr.titleCentered};
    /**
     * Framework ids fill 0 to 3 (layout_gravity, background, fitsSystemWindows, maxWidth) and app
     * ids run from bottomInsetScrimEnabled at 4 to topInsetScrimEnabled at 34. elevation at 8 is
     * the app's own. The item shape insets sit together at 20 to 23.
     */
    public static final int[] NavigationView = {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.bottomInsetScrimEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.dividerInsetEnd, com.zennolix.fingerprintlock.secureapp.vault.R.attr.dividerInsetStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.drawerLayoutCornerSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.elevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.headerLayout, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemBackground, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemHorizontalPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemIconPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemIconSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemMaxLines, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemRippleColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeFillColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeInsetBottom, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeInsetEnd, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeInsetStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemShapeInsetTop, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.itemVerticalPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.menu, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.subheaderColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.subheaderInsetEnd, com.zennolix.fingerprintlock.secureapp.vault.R.attr.subheaderInsetStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.subheaderTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.topInsetScrimEnabled};
    /**
     * A single entry, so materialCircleRadius is read at index 0, unlike index 1 in ClockHandView.
     */
    public static final int[] MaterialCircle = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.materialCircleRadius};
    /**
     * Single-entry array: insetForeground at index 0.
     */
    public static final int[] ScrimInsetsLayout = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.insetForeground};
    /**
     * Single-entry array: behavior_overlapTop at index 0.
     */
    public static final int[] BottomAppBarBehavior = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_overlapTop};
    /**
     * The general cornerFamily sits at 0 and the four per-corner families at 1 to 4. The general
     * cornerSize sits at 5 and the per-corner sizes at 6 to 9, in the same corner order as the
     * families.
     */
    public static final int[] ShapeAppearance = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerFamily, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerFamilyBottomLeft, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerFamilyBottomRight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerFamilyTopLeft, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerFamilyTopRight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerSizeBottomLeft, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerSizeBottomRight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerSizeTopLeft, com.zennolix.fingerprintlock.secureapp.vault.R.attr.cornerSizeTopRight};
    /**
     * Shares indexes 0 to 4 with BottomSheet. coplanarSiblingViewId follows at 5, then
     * shapeAppearance 6 and shapeAppearanceOverlay 7.
     */
    public static final int[] MaterialShapeContainer = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.behavior_draggable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.coplanarSiblingViewId, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay};
    /**
     * Only maxWidth at 0 is a framework id. elevation at 6 is the app's own, and backgroundTint
     * and backgroundTintMode sit at 4 and 5.
     */
    public static final int[] SnackbarLayout = {android.R.attr.maxWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.actionTextColorAlpha, com.zennolix.fingerprintlock.secureapp.vault.R.attr.animationMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundOverlayColorAlpha, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.backgroundTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.elevation, com.zennolix.fingerprintlock.secureapp.vault.R.attr.maxActionInlineWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay};
    /**
     * 27 app-only ids. The padding group runs tabPadding 16, Bottom 17, End 18, Start 19, Top 20,
     * and tabUnboundedRipple ends the array at 26.
     */
    public static final int[] TabLayout = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabBackground, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabContentStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabGravity, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIconTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicator, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicatorAnimationDuration, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicatorAnimationMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicatorColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicatorFullWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicatorGravity, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabIndicatorHeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabInlineLabel, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabMaxWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabMinWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabPadding, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabPaddingBottom, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabPaddingEnd, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabPaddingStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabPaddingTop, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabRippleColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabSelectedTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabSelectedTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.tabUnboundedRipple};
    /**
     * Twelve framework ids fill 0 to 11 and four app ids fill 12 to 15. fontFamily appears twice
     * as different ids: the framework one at 10 and the app's own at 12, so code reading the font
     * can check both indexes.
     */
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.zennolix.fingerprintlock.secureapp.vault.R.attr.fontFamily, com.zennolix.fingerprintlock.secureapp.vault.R.attr.fontVariationSettings, com.zennolix.fingerprintlock.secureapp.vault.R.attr.textAllCaps, com.zennolix.fingerprintlock.secureapp.vault.R.attr.textLocale};
    /**
     * Single-entry array: textInputLayoutFocusedRectEnabled at index 0.
     */
    public static final int[] TextInputLayoutState = {com.zennolix.fingerprintlock.secureapp.vault.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * Seven framework ids fill 0 to 6, with the framework hint at 4, while the hint-related app
     * ids such as hintEnabled and hintTextColor come much later. endIcon and passwordToggle ids
     * are both present, so both kinds of setting can be read from one TypedArray.
     */
    public static final int[] TextInputLayout = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxBackgroundColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxBackgroundMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxCollapsedPaddingTop, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxCornerRadiusBottomEnd, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxCornerRadiusBottomStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxCornerRadiusTopEnd, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxCornerRadiusTopStart, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxStrokeColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxStrokeErrorColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxStrokeWidth, com.zennolix.fingerprintlock.secureapp.vault.R.attr.boxStrokeWidthFocused, com.zennolix.fingerprintlock.secureapp.vault.R.attr.counterEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.counterMaxLength, com.zennolix.fingerprintlock.secureapp.vault.R.attr.counterOverflowTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.counterOverflowTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.counterTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.counterTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconCheckable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconContentDescription, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconDrawable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconMinSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconScaleType, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.endIconTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorAccessibilityLiveRegion, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorContentDescription, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorIconDrawable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorIconTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.errorTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.expandedHintEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.helperText, com.zennolix.fingerprintlock.secureapp.vault.R.attr.helperTextEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.helperTextTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.helperTextTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.hintAnimationEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.hintEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.hintTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.hintTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.passwordToggleContentDescription, com.zennolix.fingerprintlock.secureapp.vault.R.attr.passwordToggleDrawable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.passwordToggleEnabled, com.zennolix.fingerprintlock.secureapp.vault.R.attr.passwordToggleTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.passwordToggleTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.placeholderText, com.zennolix.fingerprintlock.secureapp.vault.R.attr.placeholderTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.placeholderTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.prefixText, com.zennolix.fingerprintlock.secureapp.vault.R.attr.prefixTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.prefixTextColor, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.shapeAppearanceOverlay, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconCheckable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconContentDescription, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconDrawable, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconMinSize, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconScaleType, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconTint, com.zennolix.fingerprintlock.secureapp.vault.R.attr.startIconTintMode, com.zennolix.fingerprintlock.secureapp.vault.R.attr.suffixText, com.zennolix.fingerprintlock.secureapp.vault.R.attr.suffixTextAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.suffixTextColor};
    /**
     * Framework textAppearance is at 0, followed by the app ids enforceMaterialTheme 1 and
     * enforceTextAppearance 2.
     */
    public static final int[] MaterialTextAppearance = {android.R.attr.textAppearance, com.zennolix.fingerprintlock.secureapp.vault.R.attr.enforceMaterialTheme, com.zennolix.fingerprintlock.secureapp.vault.R.attr.enforceTextAppearance};

    /**
     * FallbackExceptionHandler runs only when the context holds no ExceptionHandler, or when the
     * lookup or the handler throws. A failure inside the fallback itself is not caught here and
     * leaves the method.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            // The lookup sits inside the try, so an exception thrown by context.get also ends in
            // the catch block and reaches the fallback.
            ExceptionHandler handler = context.get(ExceptionHandler.Key.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                // Without this return, control would leave the try and also reach the fallback at
                // the end, handling the same exception twice.
                return;
            }
        } catch (Throwable handlerException) {
            // An identity check. If the handler rethrows the very object it received, no wrapping
            // happens and the fallback receives the original. If it throws something else, say an
            // IllegalStateException while handling an IOException, the fallback gets a
            // RuntimeException whose cause is the IllegalStateException.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                // The wrapper and the original failure both go to Throwables.addSuppressed before
                // the wrapper replaces the original, so the first exception still travels with
                // what the fallback sees.
                Throwables.addSuppressed(wrapped, exception);
                // Reassigning the parameter makes the fallback call below receive the wrapper
                // instead of the original exception.
                exception = wrapped;
            }
            // The return that follows is needed: after the catch block, control would otherwise
            // fall through to the final fallback call and report the failure a second time.
            FallbackExceptionHandler.handle(context, exception);
            return;
        }
        // Reached only when the lookup returned null, since both other paths return earlier.
        FallbackExceptionHandler.handle(context, exception);
    }

    /**
     * Builds no result of its own. A fresh ConfigFlags lookup happens on every call, so each
     * instance, including defaultInstance, returns whatever that lookup yields at the time.
     */
    @Override
    public Object get() {
        // Reading the field makes sure the holder class is initialized first.
        Dispatcher dispatcher = DispatcherHolder.INSTANCE;
        // The value is returned as Object. Because nothing is cached in the instance, a change in
        // ConfigFlags is visible on the next call.
        return ConfigFlags.INSTANCE.get().value();
    }
}
