/*
 * Builds a battery screen as a scrolling view tree in code and keeps handles to the views whose
 * text changes later. createRootView stacks four blocks in a vertical container: a header with a
 * looping animation and the percent text, a charge button that only shows a toast, a white row of
 * three stat columns, and a card with two fixed usage rows. Stat texts come from hoursText and
 * buildHourLabel, which read the static ChargeReceiver.batteryLevel at each call, so the same code
 * fills the columns at build time and again in refreshBatteryTexts and updatePercent. Those two
 * update methods do nothing until createRootView has created the views they touch.
 */
package com.bravavik.android.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.cp.sdk.common.gui.ResHelper;
import com.cp.sdk.common.gui.RoundRectLayout;
import com.zm.common.util.DeviceSwitchCheck;
import com.zm.sport_zy.layout.SweepView;
import com.zm.sport_zy.util.RandomHelper;

import java.util.ArrayList;

import receiver.ChargeReceiver;

import utils.ResUtils;

/**
 * Battery screen: header with percent, charge button, three-column battery panel and a usage card.
 * Column texts are tracked in fields of this instance.
 */
public class ChargePanel extends ScaledChargeLayout {

    /**
     * Selectors passed to the label, icon and hour helpers. LEVEL_GOOD and ROW_SOFTWARE are both
     * 0, and LEVEL_LOW and ROW_HARDWARE are both 1. The helpers compare only against the LEVEL_
     * constants, so the ROW_ values pick the right branch only because the numbers match.
     */
    private static final int LEVEL_GOOD = 0;
    private static final int LEVEL_LOW = 1;
    private static final int ROW_SOFTWARE = 0;
    private static final int ROW_HARDWARE = 1;
    private static final int ROW_SPARE = 2;

    /**
     * Rows of the usage card, built in this order by createStatisticsCard. Row 0 gets the green
     * icon and the software share; row 1 gets the yellow icon and the hardware share.
     */
    private int[] statusIndexes = {ROW_SOFTWARE, ROW_HARDWARE};

    /**
     * Columns of the battery panel, left to right. Position i here matches position i in
     * batteryTextViews, which refreshBatteryTexts relies on. Value 0 is the battery temperature
     * column, 1 the hours left (the batteryLevel share of 24), and 2 the hours used (the rest of
     * 24).
     */
    private int[] levelIndexes = {LEVEL_GOOD, LEVEL_LOW, ROW_SPARE};

    /**
     * Header percent text. It is null until createRootView runs, is set at build time from
     * ChargeReceiver.batteryLevel, and is rewritten later by updatePercent.
     */
    public TextView percentView;
    /**
     * Overwritten by every column built. After createBatteryPanel it points at the last column's
     * value view.
     */
    private TextView batteryTextView;
    /**
     * Only ever appended to here, so it holds exactly three views after this panel's one build.
     */
    public ArrayList<TextView> batteryTextViews = new ArrayList<>();
    /**
     * Visibility is decided once at build time: GONE when DeviceSwitchCheck.isCharging returns
     * true. Nothing in this class changes it again.
     */
    public ImageView chargeButton;

    /**
     * Context and scaled sizes are ready once super returns, but no views exist until
     * createRootView is called.
     */
    public ChargePanel(Activity activity) {
        super(activity);
    }

    /**
     * Formats with one decimal place, e.g. 18.0f gives "18.0". String.format without a Locale uses
     * the default locale, so the decimal separator follows it.
     */
    private static String formatOneDecimal(float value) {
        return String.format("%.1f", value);
    }

    /**
     * Builds the header as a RelativeLayout in which the animation and the percent block are both
     * centred horizontally. The percent block is pushed down by a third of the animation height so
     * it sits over the animation. Example: a 2000 px tall screen gives an animation 400 px high
     * and 280 px wide, and the percent block starts 133 px down.
     */
    private ViewGroup createChargeHeader() {

        RelativeLayout titleBar = new RelativeLayout(activity);
        titleBar.setGravity(Gravity.CENTER_HORIZONTAL);
        titleBar.setPadding(0, widthPx30, 0, 0);

        ImageView cornerImage = new ImageView(activity);
        cornerImage.setId(ResUtils.getIdRes(context, "control_id_tray"));
        cornerImage.setImageResource(ResUtils.getBitmapRes(context, "ic_charge_bg"));

        RelativeLayout.LayoutParams cornerParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cornerParam.addRule(RelativeLayout.ALIGN_BOTTOM);
        cornerParam.setMargins(0, widthPx148, 0, 0);
        titleBar.addView(cornerImage, cornerParam);
        LottieAnimationView chargeLayoutAnimationView = new LottieAnimationView(activity);
        chargeLayoutAnimationView.setId(ResUtils.getIdRes(context, "control_id_loti"));
        // Lottie loads charge.zip from the app assets and loops it without end.
        chargeLayoutAnimationView.setAnimation("charge.zip");
        chargeLayoutAnimationView.loop(true);
        chargeLayoutAnimationView.playAnimation();
        chargeLayoutAnimationView.setScale(widthPx30);
        chargeLayoutAnimationView.playAnimation();
        // The animation box is one fifth of the screen height, and its width is 0.7 of that.
        // Integer division and the int cast both truncate, e.g. 1999 / 5 = 399 and 399 * 0.7 =
        // 279.3 → 279.
        int chargeAnimationHeight = ResHelper.getScreenHeight(context) / 5;
        RelativeLayout.LayoutParams chargeAnimationLayoutParams = new RelativeLayout.LayoutParams((int)(chargeAnimationHeight*0.7),
                chargeAnimationHeight);
        chargeAnimationLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        titleBar.addView(chargeLayoutAnimationView, chargeAnimationLayoutParams);

        LinearLayout percentInnerLayout = new LinearLayout(activity);
        percentInnerLayout.setOrientation(LinearLayout.VERTICAL);
        percentInnerLayout.setBackgroundColor(Color.TRANSPARENT);
        percentInnerLayout.setGravity(Gravity.CENTER);

        // Kept in a field so updatePercent can rewrite it. The first text is whatever
        // ChargeReceiver.batteryLevel holds now, e.g. 75 → "75%".
        percentView = new TextView(activity);
        percentView.setId(ResUtils.getIdRes(context, "control_id_pencent"));
//      电量
        percentView.setText(ChargeReceiver.batteryLevel + "%");
        percentView.setTextColor(Color.WHITE);
        percentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx35);

        LinearLayout.LayoutParams boldParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        percentInnerLayout.addView(percentView, boldParam);

        TextView subText = new TextView(activity);
        subText.setText("当前电量");
        subText.setTextColor(Color.WHITE);
        subText.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx13);

        LinearLayout.LayoutParams subParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        percentInnerLayout.addView(subText, subParam);

        RelativeLayout.LayoutParams cpLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cpLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cpLp.setMargins(0, chargeAnimationHeight / 3, 0, 0);

        titleBar.addView(percentInnerLayout, cpLp);

        return titleBar;
    }

    /**
     * Builds the white stat row inside a rounded container, with one column per entry of
     * levelIndexes. Building a column appends its value view to batteryTextViews, so the loop
     * order fixes the list order.
     */
    private ViewGroup createBatteryPanel() {
        RoundRectLayout roundLayout = new RoundRectLayout(activity);
        roundLayout.setRound(widthPx7);

        LinearLayout statsRow = new LinearLayout(activity);
        statsRow.setBackgroundColor(Color.WHITE);
        statsRow.setOrientation(LinearLayout.HORIZONTAL);
        statsRow.setGravity(Gravity.CENTER_VERTICAL);

        for (int level : levelIndexes) {
            // Width 0 with weight 1 on every column makes the three columns split the row width
            // equally, whatever their text length.
            LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
            );
            statsRow.addView(createBatteryColumn(level), columnParams);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        roundLayout.addView(statsRow, lp);

        return roundLayout;
    }

    /**
     * Builds one stat column: a bold value from buildHourLabel above a grey caption from
     * batteryLabel, padded by widthPx20 above and below.
     */
    private ViewGroup createBatteryColumn(int level) {
        LinearLayout column = new LinearLayout(activity);
        column.setPadding(0, widthPx20, 0, widthPx20);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        batteryTextView = new TextView(activity);
        batteryTextView.setText(buildHourLabel(level));
        batteryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // This is only the view default. The AbsoluteSizeSpans from buildHourLabel cover every
        // character, so they decide the sizes actually drawn.
        batteryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx30);
        batteryTextView.setTextColor(0xFF333333);
        column.addView(batteryTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
//        添加到集合
        batteryTextViews.add(batteryTextView);

        TextView sub = new TextView(activity);
        sub.setText(batteryLabel(level));
        sub.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx14);
        sub.setTextColor(0xFF999999);
        LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        subLp.setMargins(0, widthPx5, 0, 0);
        column.addView(sub, subLp);

        return column;
    }

    /**
     * Returns the number part of a column value. For LEVEL_GOOD it is whatever
     * RandomHelper.getRandom(25, 45) returns, so it can change on every call. The other two cases
     * split 24 hours by ChargeReceiver.batteryLevel. Example at level 75: LEVEL_LOW gives 75 / 100
     * * 24 = "18.0", and any other value gives 25 / 100 * 24 = "6.0". The level is not clamped, so
     * a value outside 0..100 yields hours outside 0..24.
     */
    private String hoursText(int level) {
        if (level == LEVEL_GOOD) {
            int randomValue = RandomHelper.getRandom(25, 45);
            return String.valueOf(randomValue);
        }
        if (level == LEVEL_LOW) {
            float value = ChargeReceiver.batteryLevel / 100.0f * 24;
            return formatOneDecimal(value);
        }
        // Any level other than 0 and 1 lands here, ROW_SPARE included.
        float value = (100 - ChargeReceiver.batteryLevel) / 100.0f * 24;
        return formatOneDecimal(value);
    }

    /**
     * Joins the number with a suffix, "°" for LEVEL_GOOD and "H" otherwise, and sizes the two
     * parts with pixel AbsoluteSizeSpans. The number always gets widthPx28. The suffix gets
     * widthPx28 for the degree sign but the smaller widthPx12 for H. Example: level 1 at 75% gives
     * "18.0H", with chars 0–3 at widthPx28 and char 4 at widthPx12.
     */
    private SpannableStringBuilder buildHourLabel(int level) {
        String hours = hoursText(level);
        String suffix = level == LEVEL_GOOD ? "°" : "H";
        String content = hours + suffix;
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);

        AbsoluteSizeSpan normalSpan = new AbsoluteSizeSpan(widthPx12);
        AbsoluteSizeSpan emphasizedSpan = (level == LEVEL_GOOD) ?
                new AbsoluteSizeSpan(widthPx28) : normalSpan;
        // This needs its own span instance. Calling setSpan with an instance already attached
        // moves it to the new range instead of adding a second one, so reusing emphasizedSpan here
        // would lose this range for LEVEL_GOOD.
        spannable.setSpan(new AbsoluteSizeSpan(widthPx28), 0, content.length() - suffix.length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        int suffixStart = content.length() - suffix.length();
        spannable.setSpan(emphasizedSpan, suffixStart, content.length(), SpannableStringBuilder
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Caption for a usage-card row. Value 0 gives the software share and every other value the
     * hardware share; both percentages are fixed strings, not measured.
     */
    private String softwareLabel(int level) {
        if (level == LEVEL_GOOD)
            return "软件耗电 42%";
        return "硬件耗电 58%";
    }

    /**
     * Caption under each stat column: 0 → battery temperature, 1 → estimated time left, any other
     * value → time used so far.
     */
    private String batteryLabel(int level) {
        if (level == LEVEL_GOOD)
            return "电池温度";
        if (level == LEVEL_LOW)
            return "预计可用";
        return "当前已用";
    }

    /**
     * Icon for a usage-card row, looked up by name through ResUtils: the green battery shape for
     * 0, the yellow one for any other value.
     */
    private int batteryIconRes(int level) {
        if (level == LEVEL_GOOD)
            return ResUtils.getBitmapRes(context, "shape_battery_green");
        return ResUtils.getBitmapRes(context, "shape_battery_yellow");
    }

    /**
     * Builds the usage card: a rounded white box that holds a SweepView and a vertical column with
     * an icon title and one row per statusIndexes entry. The SweepView is a widthPx100 square
     * given the RelativeLayout rules CENTER_VERTICAL and ALIGN_PARENT_END.
     */
    private ViewGroup createStatisticsCard() {
        RoundRectLayout roundLayout = new RoundRectLayout(activity);
        roundLayout.setRound(widthPx7);
        roundLayout.setBackgroundColor(Color.WHITE);
        roundLayout.setPadding(widthPx20, widthPx20, widthPx20, widthPx20);

        LinearLayout inner = new LinearLayout(activity);
        inner.setOrientation(LinearLayout.VERTICAL);
        inner.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);


        View sweepView = new SweepView(activity);
        sweepView.setId(ResUtils.getIdRes(context, "sweep"));
        RelativeLayout.LayoutParams sweepViewParams = new RelativeLayout.LayoutParams(widthPx100, widthPx100);
        sweepViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
        sweepViewParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        roundLayout.addView(sweepView, sweepViewParams);


//      采用水平布局
        LinearLayout titleLayout = new LinearLayout(activity);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        ImageView icon = new ImageView(activity);
        icon.setImageResource(ResUtils.getBitmapRes(context, "ic_battery_statistis"));
        titleLayout.addView(icon, new LinearLayout.LayoutParams(widthPx28, widthPx28));

        TextView title = new TextView(activity);
        title.setText("耗电分布");
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx18);
        title.setTextColor(0xFF333333);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.setMargins(widthPx10, 0, 0, 0);
        titleLayout.addView(title, titleLp);

        inner.addView(titleLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.setMargins(0, widthPx10, 0, 0);
        // Both rows get the same LayoutParams object, so each row sits widthPx10 below the child
        // before it.
        for (int row : statusIndexes)
            inner.addView(createStatusRow(row), statusParams);

        RelativeLayout.LayoutParams innerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        roundLayout.addView(inner, innerParams);

        return roundLayout;
    }

    /**
     * Builds one usage-card row from a single row value: a widthPx15 square dot from
     * batteryIconRes, followed by the caption from softwareLabel.
     */
    private ViewGroup createStatusRow(int row) {
        LinearLayout rowLayout = new LinearLayout(activity);
        rowLayout.setPadding(0, widthPx5, 0, widthPx5);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        ImageView dot = new ImageView(activity);
        dot.setImageResource(batteryIconRes(row));
        rowLayout.addView(dot, new LinearLayout.LayoutParams(widthPx15, widthPx15));

        TextView label = new TextView(activity);
        label.setText(softwareLabel(row));
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPx14);
        label.setTextColor(0xFF999999);
        LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParam.setMargins(widthPx15, 0, 0, 0);
        rowLayout.addView(label, labelParam);

        return rowLayout;
    }

    /**
     * Rewrites the hours-left and hours-used columns from the current ChargeReceiver.batteryLevel.
     * Index 0, the temperature, is left alone, so its random value stays as built. The update runs
     * only when the list holds exactly three views: before createRootView the list is empty, and
     * after a second build it holds six, and in both cases nothing happens. Any Throwable is
     * caught and printed, so a failed update leaves the old texts. This includes the exception
     * Android raises when a view is touched off its UI thread.
     */
    public void refreshBatteryTexts() {

        if (batteryTextViews != null && batteryTextViews.size() == 3) {
            try {
                batteryTextViews.get(1).setText(buildHourLabel(LEVEL_LOW));
                batteryTextViews.get(2).setText(buildHourLabel(ROW_SPARE));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Children are added top to bottom in order: header, charge button, battery panel, usage card.
     * Builders that set percentView and the column text views run here.
     */
    @Override
    @SuppressLint("WrongConstant")
    public ViewGroup createRootView() {
        // The vertical two-green gradient is set on the scroll view itself, so it fills the whole
        // area behind the content.
        ScrollView scrollView = new ScrollView(activity);
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFF1FB75D, 0xFF73D79C});
        scrollView.setBackground(gradient);

        // These params are for whatever parent the returned root is added to. The scroll view
        // itself holds a single child, the container.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        scrollView.setLayoutParams(scrollParams);

        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setPadding(0, widthPx30, 0, 0);

        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        container.addView(createChargeHeader(), logoParams);



        chargeButton = new ImageView(activity);
        chargeButton.setImageResource(ResUtils.getBitmapRes(context, "icon_sy_btn_bg"));

        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only shows a short toast asking the user to connect the charging
                // cable.
                Toast.makeText(context, "请连接充电线", Toast.LENGTH_SHORT).show();
            }
        });
        // The button is three fifths of the screen width, and its height is 0.219 of that width.
        // The division runs first, e.g. 1080 / 5 * 3 = 648 and 648 * 0.219 = 141.9 → 141.
        int screenWidth = ResHelper.getScreenWidth(context);
        int buttonWidth = screenWidth / 5 * 3;
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(buttonWidth,
                (int) (buttonWidth * 0.219));

        buttonLp.setMargins(0, widthPx10, 0, 0);
        container.addView(chargeButton, buttonLp);

        if (DeviceSwitchCheck.isCharging(context)) {
            chargeButton.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams panelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        panelLp.setMargins(widthPx15, widthPx30, widthPx15, 0);
        // Building the panel fills batteryTextViews and batteryTextView, so refreshBatteryTexts
        // and updatePercent have effect only after this line has run.
        container.addView(createBatteryPanel(), panelLp);

        LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cardLp.setMargins(widthPx15, widthPx15, widthPx15, 0);
        container.addView(createStatisticsCard(), cardLp);

        scrollView.addView(container);

        return scrollView;
    }

    /**
     * Either view may be null before createRootView has run, so each update is skipped in that
     * case. batteryTextView is the last column, so it gets the hours used. level is shown as given,
     * with no range check.
     */
    public void updatePercent(int level) {
        if (percentView != null) {
            percentView.setText(level + "%");
        }
        if (batteryTextView != null) {
            // The hours come from ChargeReceiver.batteryLevel, not from the level argument, so the
            // two texts agree only if that static field already holds the new value.
            batteryTextView.setText(buildHourLabel(levelIndexes[ROW_SPARE]));
        }
    }
}
