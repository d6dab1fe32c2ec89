/*
 * Builds a reusable title bar by inflating layout_title_view into itself and exposing its back,
 * title, end and end2 text views plus the root frame. The constructor applies the TitleView XML
 * attributes in a fixed order: text first, then compound drawables and the root background, then
 * text colors. It recycles the TypedArray at the end. Public setters and getters let screens
 * change the same views at runtime. onMeasure makes the width fill its given size and treats the
 * height only as an upper bound.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import flc.ast.R;

public class TitleView extends FrameLayout {

    /**
     * Final and assigned in the constructor from the inflated layout; a field is null only if
     * layout_title_view lacks the matching id.
     */
    public final TextView back, title, end, end2;
    public final FrameLayout root;

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The tag is a fixed string, so the view can be located with findViewWithTag.
        setTag("TitleView");
        // Inflation must come before the findViewById calls, since the child views exist only
        // after it.
        View.inflate(getContext(), R.layout.layout_title_view, this);
        root = findViewById(R.id.titleRoot);
        back = findViewById(R.id.titleBack);
        title = findViewById(R.id.titleShow);
        end = findViewById(R.id.titleEnd);
        end2 = findViewById(R.id.titleEnd2);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        setText(typedArray);
        setImg(typedArray);
        setTextColor(typedArray);
        typedArray.recycle();
    }

    private void setImg(TypedArray typedArray) {
        // -1 is returned when the attribute is absent; real resource ids are positive, so it
        // cannot match a set value.
        int backStart = typedArray.getResourceId(R.styleable.TitleView_tvBackStartSrc, -1);
        int backEnd = typedArray.getResourceId(R.styleable.TitleView_tvBackEndSrc, -1);
        int titleStart = typedArray.getResourceId(R.styleable.TitleView_tvTitleStartSrc, -1);
        int titleEnd = typedArray.getResourceId(R.styleable.TitleView_tvTitleEndSrc, -1);
        int endTitleStart = typedArray.getResourceId(R.styleable.TitleView_tvEndStartSrc, -1);
        int endTitleEnd = typedArray.getResourceId(R.styleable.TitleView_tvEndEndSrc, -1);
        int endTitle2Start = typedArray.getResourceId(R.styleable.TitleView_tvEnd2StartSrc, -1);
        int endTitle2End = typedArray.getResourceId(R.styleable.TitleView_tvEnd2EndSrc, -1);
        int rootBg = typedArray.getResourceId(R.styleable.TitleView_tvRootBg, -1);
        // Each set*Start or set*End call sets all four compound drawables at once. When a start
        // and an end attribute are both given for one view, the later end call leaves only the end
        // drawable.
        if (backStart != -1) setBackViewStart(backStart);
        if (backEnd != -1) setBackViewEnd(backEnd);
        if (titleStart != -1) setTitleViewStart(titleStart);
        if (titleEnd != -1) setTitleViewEnd(titleEnd);
        if (endTitleStart != -1) setEndViewStart(endTitleStart);
        if (endTitleEnd != -1) setEndViewEnd(endTitleEnd);
        if (endTitle2Start != -1) setEndView2Start(endTitle2Start);
        if (endTitle2End != -1) setEndView2End(endTitle2End);
        if (rootBg != -1) root.setBackground(ContextCompat.getDrawable(getContext(), rootBg));
    }

    private void setText(TypedArray typedArray) {
        // getString returns null for an absent attribute, and setText(null) on a TextView shows
        // empty text, so labels that are not set come out blank.
        String backText = typedArray.getString(R.styleable.TitleView_tvBackText);
        String titleText = typedArray.getString(R.styleable.TitleView_tvTitleText);
        String endTitleText = typedArray.getString(R.styleable.TitleView_tvEndText);
        String endTitle2Text = typedArray.getString(R.styleable.TitleView_tvEnd2Text);
        // A String argument selects the String overloads, not the @StringRes int ones.
        setBackText(backText);
        setTitleText(titleText);
        setEndText(endTitleText);
        setEnd2Text(endTitle2Text);
    }

    private void setTextColor(TypedArray typedArray) {
        // -1101 is the value returned when the attribute is absent, so only other values are
        // applied, and a color equal to -1101 is skipped as well. end2 has no color attribute.
        int backColor = typedArray.getColor(R.styleable.TitleView_tvBackTextColor, -1101);
        int titleColor = typedArray.getColor(R.styleable.TitleView_tvTitleTextColor, -1101);
        int endColor = typedArray.getColor(R.styleable.TitleView_tvEndTextColor, -1101);
        if (backColor != -1101) setBackTextColor(backColor);
        if (titleColor != -1101) setTitleTextColor(titleColor);
        if (endColor != -1101) setEndTextColor(endColor);
    }

    public TextView getBack() {
        return back;
    }

    public TextView getEnd() {
        return end;
    }

    public TextView getEnd2() {
        return end2;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public TextView getTitle() {
        return title;
    }

    // Forces an exact width and an at-most height.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For example, wrap_content inside a 1080 px parent arrives as AT_MOST 1080 and becomes
        // EXACTLY 1080, so the bar spans the full width.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        // An UNSPECIFIED height of size 0 becomes at most 0 px.
        if (heightMode != MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Marks the four text views and then this view as selected; ViewGroup.setSelected also passes
     * the state on to the view's children.
     */
    public void setAllSelected(boolean selected) {
        setSelectedTitle(selected);
        setSelectedEnd2(selected);
        setSelectedEnd(selected);
        setSelectedBack(selected);
        setSelected(selected);
    }

    public void setBackText(@StringRes int backText) {
        back.setText(backText);
    }

    public void setBackTextColor(@ColorInt int backTextColor) {
        back.setTextColor(backTextColor);
    }

    public void setBackViewEnd(@DrawableRes int id) {
        // Clears the other three compound drawables, including any start drawable.
        back.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public void setBackViewStart(@DrawableRes int id) {
        back.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    public void setEnd2Text(@StringRes int endText2) {
        end2.setText(endText2);
    }

    public void setEndText(@StringRes int endText) {
        end.setText(endText);
    }

    public void setEndTextColor(@ColorInt int endTextColor) {
        // Does nothing when the layout had no titleEnd view.
        if (end != null) {
            end.setTextColor(endTextColor);
        }
    }

    public void setEndView2End(@DrawableRes int id) {
        end2.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public void setEndView2Start(@DrawableRes int id) {
        end2.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    public void setEndViewEnd(@DrawableRes int id) {
        end.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public void setEndViewStart(@DrawableRes int id) {
        end.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    public void setSelectedBack(boolean selected) {
        back.setSelected(selected);
    }

    public void setSelectedEnd(boolean selected) {
        end.setSelected(selected);
    }

    public void setSelectedEnd2(boolean selected) {
        end2.setSelected(selected);
    }

    public void setSelectedTitle(boolean selected) {
        title.setSelected(selected);
    }

    public void setTitleText(@StringRes int titleText) {
        title.setText(titleText);
    }

    public void setTitleTextColor(@ColorInt int titleTextColor) {
        // Does nothing when the layout had no titleShow view.
        if (title != null) {
            title.setTextColor(titleTextColor);
        }
    }

    public void setTitleViewEnd(@DrawableRes int id) {
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public void setTitleViewStart(@DrawableRes int id) {
        title.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    public void setBackText(String backText) {
        back.setText(backText);
    }

    public void setEnd2Text(String endText2) {
        end2.setText(endText2);
    }

    public void setEndText(String endText) {
        end.setText(endText);
    }

    public void setTitleText(String titleText) {
        title.setText(titleText);
    }
}
