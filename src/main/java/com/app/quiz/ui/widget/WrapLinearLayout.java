/*
 * Lays child views out left to right in rows, starting a new row when the next child would not fit
 * the width. onMeasure measures every child, settles its own width from the width spec, splits the
 * children into FlowLine rows kept in the rows field, and sums the row heights to get its height.
 * onLayout places children from that same rows list, so it depends on onMeasure having run first.
 * Each row is pushed right, centred or left by gravity, with horizontalSpacing between children
 * and verticalSpacing between rows, all read from XML attributes in the constructor.
 */
package com.app.quiz.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.logos.quiz.world.guess.game.R;

import java.util.ArrayList;
import java.util.List;

public class WrapLinearLayout extends ViewGroup {
    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WrapLinearLayout);
        // With no gravity attribute, rows are centred (2). The spacing dimensions come back as
        // float pixels and the cast truncates them.
        gravity = attributes.getInt(R.styleable.WrapLinearLayout_gravity, 2);
        horizontalSpacing = (int) attributes.getDimension(R.styleable.WrapLinearLayout_horizontalSpacing, 0);
        verticalSpacing = (int) attributes.getDimension(R.styleable.WrapLinearLayout_verticalSpacing, 0);
        attributes.recycle();
    }

    public int horizontalSpacing = 0;

    public int verticalSpacing = 0;
    // gravity: 0 靠右, 2 居中, 其他值靠左
    public int gravity;

    /**
     * Rebuilt from scratch on every onMeasure and then read by onLayout.
     */
    public List<FlowLine> rows;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int usedHeight = getPaddingTop();
        for (int j = 0; j < rows.size(); j++) {
            // usedWidth already counts both paddings. For example, a measured width of 300 and a
            // row usedWidth of 228 leave 72 unused, so children shift 72 right for gravity 0 and
            // 36 for gravity 2.
            int unusedWidth = getMeasuredWidth() - rows.get(j).usedWidth;
            int startX = getPaddingLeft();
            FlowLine flowLine = rows.get(j);
            for (int i = 0; i < flowLine.views.size(); i++) {
                View child = flowLine.views.get(i);
                if (gravity == 0) {
                    // right
                    child.layout(startX + unusedWidth, usedHeight, startX + child.getMeasuredWidth() + unusedWidth,
                            usedHeight + child.getMeasuredHeight());
                } else if (gravity == 2) {
                    // center
                    child.layout(startX + unusedWidth / 2, usedHeight, startX + child.getMeasuredWidth() + unusedWidth / 2,
                            usedHeight + child.getMeasuredHeight());
                } else {
                    child.layout(startX, usedHeight, startX + child.getMeasuredWidth(),
                            usedHeight + child.getMeasuredHeight());
                }
                // Each later child starts after the previous child's width plus one
                // horizontalSpacing.
                startX += child.getMeasuredWidth() + horizontalSpacing;
            }
            // Rows stack by the tallest child in each row. Shorter children stay aligned to the
            // row's top edge.
            usedHeight += flowLine.rowHeight + verticalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        // Children are measured first, so their measured widths exist for both the width sum and
        // the row split below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childWidthSize = 0;
        switch (widthMode) {
            // 确定的控件和 fill_parent
            case MeasureSpec.EXACTLY:
                // An exact width is kept as given.
                break;
            // wrap_content
            case MeasureSpec.AT_MOST:
                for (int i = 0; i < count; i++) {
                    if (i != 0) {
                        childWidthSize += horizontalSpacing;
                    }
                    View child = getChildAt(i);
                    childWidthSize += child.getMeasuredWidth();
                }
                childWidthSize += getPaddingLeft() + getPaddingRight();
                // The width is that of all children in one row plus padding, capped by the limit.
                // For example, three children of 100 with spacing 8 and padding 10+10 need 336;
                // under a 300 limit the width becomes 300.
                widthSize = Math.min(childWidthSize, widthSize);
                break;
            // ScrollView,HorizontalScrollView
            case MeasureSpec.UNSPECIFIED:
                for (int i = 0; i < count; i++) {
                    if (i != 0) {
                        childWidthSize += horizontalSpacing;
                    }
                    View child = getChildAt(i);
                    childWidthSize += child.getMeasuredWidth();
                }
                childWidthSize += getPaddingLeft() + getPaddingRight();
                // With no limit, the width fits every child on a single row.
                widthSize = childWidthSize;
            default:
                break;
        }
        FlowLine currentLine = new FlowLine();
        rows = new ArrayList<FlowLine>();
        for (int i = 0; i < count; i++) {
            // The test adds one spacing even for the first child of a row. For example, with
            // widthSize 300, padding 10+10, spacing 8 and children 100 wide, a row goes
            // 20→120→228, and the third child needs 228+8+100=336>300, so it starts a new row.
            if (currentLine.usedWidth + horizontalSpacing + getChildAt(i).getMeasuredWidth() > widthSize) {
                // 超过父容器宽度
                if (currentLine.views.size() == 0) {
                    FlowLine.addView(currentLine, getChildAt(i));
                    rows.add(currentLine);
                    currentLine = new FlowLine();
                } else {
                    rows.add(currentLine);
                    currentLine = new FlowLine();
                    FlowLine.addView(currentLine, getChildAt(i));
                }
            } else {
                FlowLine.addView(currentLine, getChildAt(i));
            }
        }
        // Adds the last row, which the loop only opens and never closes. An empty trailing row is
        // skipped.
        if (currentLine.views.size() > 0 && !rows.contains(currentLine)) {
            rows.add(currentLine);
        }
        int childHeightSize = getPaddingTop() + getPaddingBottom();
        for (int j = 0; j < rows.size(); j++) {
            if (j != 0) {
                childHeightSize += verticalSpacing;
            }
            FlowLine flowLine = rows.get(j);
            childHeightSize += flowLine.rowHeight;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // Under AT_MOST the summed row heights are used, but never more than the limit.
                heightSize = childHeightSize > heightSize ? heightSize : childHeightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                heightSize = childHeightSize;
                break;
            default:
                break;
        }
        setMeasuredDimension(widthSize, heightSize);

    }

    /**
     * One row of children. usedWidth starts at both paddings, so comparing it with the full
     * measured width already allows for padding.
     */
    public final class FlowLine {
        public int rowHeight;
        public int usedWidth;
        public List<View> views = new ArrayList<View>();

        public FlowLine() {
            usedWidth = getPaddingLeft() + getPaddingRight();
            rowHeight = 0;
        }

        public static void addView(FlowLine line, View view) {
            if (line.views.size() != 0) {
                // Spacing is added only between children, never before the first child of a row.
                line.usedWidth += line.getWrapLinearLayout().horizontalSpacing;
            }
            // The row height is the tallest child added so far.
            line.rowHeight = line.rowHeight > view.getMeasuredHeight() ? line.rowHeight : view.getMeasuredHeight();
            line.usedWidth += view.getMeasuredWidth();
            line.views.add(view);
        }

        private WrapLinearLayout getWrapLinearLayout() {
            return WrapLinearLayout.this;
        }
    }

}
