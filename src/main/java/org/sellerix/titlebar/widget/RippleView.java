/*
 * Draws a press ripple over a Text. A touch records the point and the largest distance from it to
 * a corner. A looping value animator invalidates the view every frame, so onDraw grows a filled
 * circle by a fixed step each time. While the finger is down, the circle stops once it passes 50
 * dp and the drawing ends. After release, the step is multiplied by five and the circle grows to
 * the farthest corner before drawing ends. Touch handling sets the isDrawFinish, isPointMove and
 * isPressUp flags that onDraw reads, and mRect is captured when the view is bound to a window. All
 * of this is set up only when the hover attribute is true.
 */
package org.sellerix.titlebar.widget;

import ohos.agp.animation.AnimatorValue;
import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.components.Text;
import ohos.agp.render.Canvas;
import ohos.agp.render.Paint;
import ohos.agp.utils.Color;
import ohos.agp.utils.Rect;
import ohos.agp.window.service.DisplayManager;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

/**
 * 点击水波纹View扩散Component
 */
public class RippleView extends Text implements Component.DrawTask, Component.TouchEventListener {
    // 透明度系数
    private float mAlphaFactor = 0.2f;

    // 波峰值半径
    private double mMaxRadius;

    // 绘制的画笔
    private Paint mRevealPaint;

    // dp 转 px 时的四舍五入偏移
    private static final double DRAW_RADIUS_F = 0.5;

    // 是否有效范围区域内移动
    private boolean isPointMove;

    // 水波纹是否绘制完成
    private boolean isDrawFinish;

    // 每次绘制的半径步长
    private double mStepRadius;

    // 水波纹颜色
    private int mRippleColor = Color.BLACK.getValue();

    // 是否绘制水波纹
    private boolean isHover = true;

    // 当前半径值
    private double mDrawRadius;

    // 设置周期
    private double mCycle;

    // 手指按下x坐标
    private int mDownX;

    // 手指按下y坐标
    private int mDownY;

    // 手指是否抬起
    private boolean isPressUp = false;

    /**
     * Serves only as a frame clock: its value is ignored, and each update calls invalidate, which
     * leads to onDraw.
     */
    private AnimatorValue mRadiusAnimator;
    /**
     * One loop lasts 6000 ms. Because looping never ends, this length does not limit how long a
     * ripple can run.
     */
    private int mDuration = 6000;
    private static final int DURATION = 50;

    // 密度
    private double mDensity;

    // 状态栏（刘海）高度
    private int mStatusBarHeight;

    // 实际要求半径
    private static final int DRAW_RADIUS_MOVE = 50;

    private static final int FREQUENCY = 10;
    /**
     * Bounds of the view in its parent's coordinates, set on bind. Touch points are kept relative
     * to the view, so they are shifted by getLeft and getTop before being compared or measured
     * against these bounds.
     */
    private final Rect mRect = new Rect();

    // 半径为零值
    private static final int DRAW_RADIUS_ZERO = 0;

    public RippleView(Context context, AttrSet attrSet) {
        // Passes an empty style name to the three-argument constructor.
        this(context, attrSet, "");
    }

    public RippleView(Context context, AttrSet attrSet, String styleName) {
        super(context, attrSet, styleName);
        // Attributes are read before initView, so the paint is built from the configured colour
        // and alpha factor.
        mRippleColor = Utils.getColorFromAttr(attrSet, "rippleColor", mRippleColor);
        mAlphaFactor = Utils.getFloatFromAttr(attrSet, "alphaFactor", mAlphaFactor);
        isHover = Utils.getBooleanFromAttr(attrSet, "hover", isHover);
        // With hover false, nothing else is set up: no paint, animator, touch listener or draw
        // task. The view then behaves as a plain Text.
        if (isHover) {
            initView();
            // startAnimation already starts the animator. Binding starts it again and unbinding
            // stops it.
            startAnimation();
            // 注册触摸事件
            setTouchEventListener(this);

            // 注册绘制事件
            addDrawTask(this);
            setBindStateChangedListener(new BindStateChangedListener() {
                @Override
                public void onComponentBoundToWindow(Component component) {
                    // The bounds are refreshed on every bind, so they follow the view if it is
                    // attached again somewhere else.
                    mRect.set(getLeft(), getTop(), getRight(), getBottom());
                    mRadiusAnimator.start();
                }

                @Override
                public void onComponentUnboundFromWindow(Component component) {
                    mRadiusAnimator.stop();
                }
            });
        }
    }

    @Override
    public void addDrawTask(DrawTask drawTask) {
        super.addDrawTask(drawTask);
        // Runs the new task once, straight away, on the inherited mCanvasForTaskOverContent.
        // initView has already set isDrawFinish for this view, so that first onDraw returns at
        // once.
        drawTask.onDraw(this, mCanvasForTaskOverContent);
    }
    /**
     * Must run before addDrawTask and before the first touch, because it sets mDensity (used by dp
     * and mCycle) and the paint that onDraw uses. mCycle becomes five times the density, for
     * example 15 at density 3, which is the number of frames a ripple takes to grow from zero to
     * its maximum radius.
     */
    public void initView() {
        // 设置周期
        mCycle = 5.0;

        // 获取分辨率
        mDensity = DisplayManager
                .getInstance()
                .getDefaultDisplay(getContext())
                .get()
                .getAttributes().densityPixels;

        // 设置周期
        mCycle = mCycle * mDensity;

        // 是否绘制水波纹完成
        isDrawFinish = true;

        // 初始化画笔
        mRevealPaint = new Paint();
        mRevealPaint.setAntiAlias(true);
        // Example: opaque black with the default factor 0.2 gives alpha round(255 * 0.2) = 51.
        mRevealPaint.setColor(new Color(adjustAlpha(mRippleColor, mAlphaFactor)));

        int notchSize = 0;
        // 读取刘海尺寸，取第二项作为状态栏高度
        try {
            // Takes the second comma-separated item of the system property, so the default string
            // yields 129. An item that does not parse leaves notchSize at 0.
            String value = Utils.invokeStringValue("ro.config.hw_notch_size", "288,129,0,0");
            if (value != null) {
                String[] splitStr = value.split(",");
                String result = splitStr[1];
                if (result != null) {
                    notchSize = Integer.parseInt(result);
                }
            }
        } catch (NumberFormatException e) {
            Utils.debug("NumberFormatException " + e.toString());
        }
        mStatusBarHeight = notchSize;
        Utils.debug("mStatusBarHeight = " + mStatusBarHeight);
    }

    private void startAnimation() {
        mRadiusAnimator = new AnimatorValue();
        mRadiusAnimator.setDuration(mDuration);
        // A loop count of -1 repeats forever, so onDraw is called every frame while the view is
        // bound to a window.
        mRadiusAnimator.setLoopedCount(-1);
        mRadiusAnimator.setCurveType(1);
        mRadiusAnimator.setValueUpdateListener((animatorValue, v) -> invalidate());
        mRadiusAnimator.start();
    }

    /**
     * Animation Frame Calculation
     */
    private void updateDrawData() {
        // Resets the radius, then takes the farthest of the four corners from the touch point so
        // that the circle can cover the whole view. Example: bounds of 200 by 100 with left 0 and
        // a touch at (50, 20) give corner distances of 53, 151, 94 and 170. mMaxRadius is then
        // 170, and with mCycle at 15, mStepRadius is about 11.3.
        setDrawRadius(DRAW_RADIUS_ZERO);

        int maxTopLength = (int) Math.sqrt(mDownX * mDownX + mDownY * mDownY);
        // mRect.right is in parent coordinates, so getLeft is added to the view-relative mDownX
        // before subtracting. The height needs no shift, because mDownY is measured from the
        // view's top.
        int maxTopRightLength = (int) Math.sqrt((mRect.right - (mDownX + getLeft()))
                * (mRect.right - (mDownX + getLeft())) + mDownY * mDownY);
        int maxBottomLeftLength = (int) Math.sqrt(mDownX * mDownX + (mRect.getHeight() - mDownY)
                * (mRect.getHeight() - mDownY));
        int maxBottomRightLength = (int) Math.sqrt((mRect.right - (mDownX + getLeft()))
                * (mRect.right - (mDownX + getLeft())) + (mRect.getHeight() - mDownY)
                * (mRect.getHeight() - mDownY));

        mMaxRadius = Utils.getMax(maxTopLength, maxTopRightLength, maxBottomLeftLength, maxBottomRightLength);

        // 计算每次绘制步长
        mStepRadius = mMaxRadius / mCycle;
    }

    /**
     * alpha调整透明度
     *
     * @param color  颜色
     * @param factor 透明度系数
     * @return 调整透明度后的颜色
     */
    public int adjustAlpha(int color, float factor) {
        // Only the alpha channel is scaled. Red, green and blue are taken out by shifting and
        // masking, then packed again unchanged.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Utils.red(color);
        int green = Utils.green(color);
        int blue = Utils.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 根据分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param dpValue dp 值
     * @return px 值
     */
    private int dp(int dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 50 dp at density 3
        // gives 150.5, which is cast to 150.
        return (int) (dpValue * mDensity + DRAW_RADIUS_F);
    }

    /**
     * 设置半径
     *
     * @param radius 半径
     */
    public void setDrawRadius(float radius) {
        mDrawRadius = radius;
    }

    @Override
    public boolean onTouchEvent(Component component, TouchEvent touchEvent) {
        int action = touchEvent.getAction();
        // Cleared on every event, so only a move that was just handled stops growth in onDraw. The
        // frames after that move stay stopped until the next event arrives.
        isPointMove = false;

        switch (action) {
            case TouchEvent.PRIMARY_POINT_DOWN:
                if (isHover) {
                    isPressUp = false;
                    isDrawFinish = false;
                    // Positions are stored relative to the view, which is why the later checks
                    // against mRect add getLeft and getTop.
                    mDownX = (int) touchEvent.getPointerPosition(touchEvent.getIndex()).getX();
                    mDownY = (int) touchEvent.getPointerPosition(touchEvent.getIndex()).getY();

                    // 更新Ripple绘制数据
                    updateDrawData();
                }
                break;
            case TouchEvent.POINT_MOVE:
                if (isHover) {
                    if (isDrawFinish) {
                        isDrawFinish = false;
                    }
                    isPointMove = true;
                    int x = (int) touchEvent.getPointerPosition(touchEvent.getIndex()).getX();
                    int y = (int) touchEvent.getPointerPosition(touchEvent.getIndex()).getY();
                    // 有效范围区域内
                    if (mRect.isInclude(x + getLeft(), y + getTop())) {
                        // The touch is stored relative to the view, as on touch down.
                        mDownX = x;
                        mDownY = y;

                        // 动画帧计算
                        updateDrawData();
                        // Inside the bounds, the ripple restarts from the new point at 50 dp and,
                        // with isPointMove set, stays that size. Outside the bounds, the radius
                        // drops to zero.
                        setDrawRadius(dp(DRAW_RADIUS_MOVE));
                    } else {
                        setDrawRadius(DRAW_RADIUS_ZERO);
                    }
                }
                break;
            case TouchEvent.CANCEL:
            case TouchEvent.PRIMARY_POINT_UP:
                // 抬起后加快扩散速度
                mStepRadius = (int) (5.0 * mStepRadius);
                isPressUp = true;

                // If the ripple had already finished, for example by stopping at 50 dp while held,
                // it restarts from 50 dp so that release still shows a full spread.
                if (isDrawFinish) {
                    isDrawFinish = false;
                    setDrawRadius(dp(DRAW_RADIUS_MOVE));
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the move and up events arriving after a down.
        return true;
    }

    @Override
    public void onDraw(Component component, Canvas canvas) {
        // 绘制
        if (isDrawFinish) {
            return;
        }
        // The tint is drawn before the zero-step check, so the view is darkened even on frames
        // where no circle can grow.
        canvas.drawColor(0x15000000, Canvas.PorterDuffMode.OVERLAY);
        // 防止动画异常
        if (mStepRadius == 0) {
            return;
        }
        // 计算一次绘制步长
        if (!isPointMove) {
            mDrawRadius += mStepRadius;
        }
        // 超过 dp(DRAW_RADIUS_MOVE) 停止绘制，清空画布
        if (mDrawRadius > dp(DRAW_RADIUS_MOVE) && !isPressUp) {
            // While the finger is still down, the ripple ends once it passes 50 dp. The radius is
            // reset to zero, so the branch below draws a circle of radius zero.
            setDrawRadius(DRAW_RADIUS_ZERO);
            isDrawFinish = true;
        }

        // 超过 最大半径值，按最大半径绘制后停止
        if (mDrawRadius > mMaxRadius) {
            setDrawRadius(DRAW_RADIUS_ZERO);
            // After release, the last frame draws at exactly mMaxRadius, so the circle never grows
            // past the farthest corner.
            canvas.drawCircle(mDownX, mDownY, (float) mMaxRadius, mRevealPaint);
            isDrawFinish = true;
        } else {
            canvas.drawCircle(mDownX, mDownY, (float) mDrawRadius, mRevealPaint);
        }
    }
}
