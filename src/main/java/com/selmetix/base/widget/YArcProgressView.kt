/*
 * Draws an arc-shaped progress bar as a custom View: a background band, a progress band inside it
 * with optionally rounded ends and a sweep gradient, and an optional border stroke with three tick
 * marks. The constructor reads XML attributes, validates them and builds the paints. onMeasure
 * then derives every radius, the view height, the background and border paths, and the minimum
 * sweep needed for rounded ends, so it must run before onDraw. setProgress clamps the value and
 * either sets currentSweepProgress directly or animates it. onDraw rebuilds the progress path from
 * currentSweepProgress on each frame.
 */
package com.selmetix.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.selmetix.base.R
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin

/**
 * 1.进度显示为圆弧形；<br/>
 * 2.可设置外轮廓和进度的总角度；<br/>
 * 3.与SeekBar一样，同样对外直接提供了setProgress(float)方法来改变进度；<br/>
 * 4.可设置进度条颜色或渐变色；<br/>
 * 5.可设置进度条宽度。
 */
class YArcProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    //最大值[默认100]-大于0
    var max = 100f

    //外轮廓大圆总角度[默认180度]
    private var outerTotalAngle = 180f
    //外轮廓大圆画笔
    private val outerPaint = Paint().apply {
        this.isAntiAlias = true
        this.isDither = true
        this.style = Paint.Style.FILL
    }
    //外轮廓大圆区域
    private val outerPath = Path()
    // 后景圆外轮廓线圆绑定画笔
    private var borderPaint: Paint? = null
    // 后景圆外轮廓线圆绑定区域
    private var borderPath: Path? = null
    //外轮廓阴影高度[默认0]-不小于0
    private var outerElevation = 0f
    //外轮廓圆弧宽度[默认0]
    private var outerWidth = 0f
    //外轮廓圆角半径[默认0]-不小于0
    private var outerCorner = 0f

    //当前进度[默认0]
    private var progress = 0f
    //内轮廓大圆总角度[默认与外轮廓角度相同]-不大于外角
    private var innerTotalAngle = 0f
    //内轮廓画笔
    private var innerPaint = Paint().apply {
        this.isAntiAlias = true
        this.isDither = true
        this.style = Paint.Style.FILL
    }
    //内轮廓大圆区域
    private var innerPath = Path()
    //当前绘制的进度值（动画过程中的中间值）
    private var currentSweepProgress = 0f

    //内轮廓圆弧宽度[默认0]
    private var innerWidth = 0f
    //内轮廓圆角半径[默认0]-不小于0
    private var innerCorner = 0f

    //内轮廓颜色开始颜色值[为0表示单一颜色][默认0]
    private var innerStartColor = 0
    //内轮廓颜色结束颜色值[为0表示单一颜色][默认0]
    private var innerEndColor = 0

    //是否使用进度动画
    private var useAnimation = false

    //进度动画
    private var animator: ValueAnimator? = null

    //最小宽度
    private var MIN_WIDTH = 0
    /**
     * 内轮廓绘制圆角所需的最小扫过角度
     */
    private var MIN_INNER_SWEEP = 0.0
    // 外轮廓大圆圆弧半径
    private var outerRadius1 = 0f
    // 外轮廓小圆圆弧半径
    private var outerRadius2 = 0f
    // 内轮廓大圆圆弧半径
    private var innerRadius1 = 0f
    // 内轮廓小圆圆弧半径
    private var innerRadius2 = 0f

    /**
     * The shadow and border values are locals because they are only needed to build the paints
     * below. Any exception while reading attributes is swallowed, so fields keep whatever was read
     * before it. recycle in finally runs either way.
     */
    init {
        var outerShadowColor = 0
        var outerBorderColor = 0
        var outerBorderWidth = 0f
        attrs?.let {
            val attr = context.obtainStyledAttributes(it, R.styleable.YArcProgressView)
            try {
                max = attr.getFloat(R.styleable.YArcProgressView_android_max, max)
                progress = attr.getFloat(R.styleable.YArcProgressView_android_progress, progress)
                outerTotalAngle = attr.getFloat(R.styleable.YArcProgressView_ag_outer_angle, outerTotalAngle)
                outerPaint.color = attr.getColor(R.styleable.YArcProgressView_ag_outer_backgroundColor, Color.BLACK)
                outerBorderColor = attr.getColor(R.styleable.YArcProgressView_ag_outer_borderColor, Color.TRANSPARENT)
                outerBorderWidth = attr.getDimension(R.styleable.YArcProgressView_ag_outer_borderWidth, 0f)
                outerElevation = attr.getDimension(R.styleable.YArcProgressView_ag_outer_elevation, outerElevation)
                if (outerElevation < 0) outerElevation = 0f
                outerShadowColor = attr.getColor(R.styleable.YArcProgressView_ag_outer_shadowColor, Color.TRANSPARENT)
                outerWidth = attr.getDimension(R.styleable.YArcProgressView_ag_outer_width, outerWidth)
                outerCorner = attr.getDimension(R.styleable.YArcProgressView_ag_outer_corner, outerCorner)
                // The inner angle defaults to the outer angle already read on the line above, so
                // these two reads must stay in this order.
                innerTotalAngle = attr.getFloat(R.styleable.YArcProgressView_ag_inner_angle, outerTotalAngle)
                innerWidth = attr.getDimension(R.styleable.YArcProgressView_ag_inner_width, innerWidth)
                innerCorner = attr.getDimension(R.styleable.YArcProgressView_ag_inner_corner, innerCorner)
                innerPaint.color = attr.getColor(R.styleable.YArcProgressView_ag_inner_backgroundColor, Color.WHITE)
                innerStartColor = attr.getColor(R.styleable.YArcProgressView_ag_inner_backgroundStartColor, innerStartColor)
                innerEndColor = attr.getColor(R.styleable.YArcProgressView_ag_inner_backgroundEndColor, innerEndColor)
                useAnimation = attr.getBoolean(R.styleable.YArcProgressView_ag_useAnimation, useAnimation)
            } catch (e: Exception) {
            } finally {
                attr.recycle()
            }
        }

        // Invalid max or progress throws from the constructor, so inflating a layout with such
        // values fails.
        if (max <= 0) throw IllegalArgumentException("The max value must greater than zero.")
        if (progress < 0 || progress > max) throw IllegalArgumentException("The progress value in error range.")
        currentSweepProgress = progress
        // Angles are normalised into (0, 360]: 540 becomes 180, 360 becomes 0 and then 360, and
        // -90 becomes 270.
        outerTotalAngle = outerTotalAngle % 360
        innerTotalAngle = innerTotalAngle % 360
        if (outerTotalAngle <= 0) outerTotalAngle += 360
        if (innerTotalAngle <= 0) innerTotalAngle += 360
        // The check runs after normalisation, so the progress range can never exceed the
        // background range.
        if (outerTotalAngle < innerTotalAngle) throw IllegalArgumentException("The angle is error.")

        // 圆角半径不小于0
        if (outerCorner < 0) outerCorner = 0f
        if (innerCorner < 0) innerCorner = 0f

        // 后景外轮廓线圆设置
        if (outerBorderWidth > 0 && outerBorderColor != Color.TRANSPARENT) {
            borderPaint = Paint().apply {
                this.isAntiAlias = true
                this.isDither = true
                this.style = Paint.Style.STROKE
                this.strokeWidth = outerBorderWidth
                this.color = outerBorderColor
                if (outerElevation > 0) {
                    this.setShadowLayer(outerElevation, 0f, outerElevation / 5, if (outerShadowColor == Color.TRANSPARENT) -0x66666667 else outerShadowColor)
                }
            }
        } else if (outerElevation > 0) {
            outerPaint.setShadowLayer(outerElevation, 0f, outerElevation / 5, if (outerShadowColor == Color.TRANSPARENT) -0x66666667 else outerShadowColor)
        }
    }

    /**
     * 设置内轮廓圆弧颜色
     *
     * @param innerSweepAngle 内轮廓圆弧所走的角度
     */
    private fun changeProgressColor(innerSweepAngle: Float) {
        // A gradient needs both colours to be non-zero, so a fully transparent colour (value 0)
        // always falls back to the plain paint colour.
        if (innerStartColor == 0 || innerEndColor == 0) {
            innerPaint.shader = null
        } else {
            // The gradient is centred at the origin, because onDraw translates the canvas to the
            // arc centre. Its stops are fractions of a clockwise turn. With outer and inner both
            // 180, left is 0.5 (the leftmost point), and a 90° sweep gives stops 0.5 to 0.75.
            val left = 1 - (outerTotalAngle + innerTotalAngle) / 720
            innerPaint.shader = SweepGradient(0f, 0f,
                intArrayOf(innerStartColor, innerEndColor), floatArrayOf(left, innerSweepAngle / 360 + left))
        }
    }

    /**
     * 设置基础进度
     *
     * @param p 当前进度
     */
    fun setProgress(p: Float) {
        // Clamps into [0, max]. An unchanged value returns early, with no redraw and no restarted
        // animation.
        var pp = p
        if (pp < 0) {
            pp = 0f
        } else if (pp > max) {
            pp = max
        }
        if (progress == pp) return
        // cancel leaves currentSweepProgress at its intermediate value, so the new animation
        // starts from where the bar is currently drawn.
        animator?.takeIf { it.isRunning }?.cancel()
        progress = pp
        if (useAnimation) {
            createAnimator()
            animator?.apply {
                setFloatValues(currentSweepProgress, progress)
                // A full 0-to-max change takes 1000 ms. With max 100, going from 20 to 70 takes
                // 500 ms.
                duration = (Math.abs(progress - currentSweepProgress) / max * 1000).toLong()
            }?.start()
        } else {
            currentSweepProgress = pp
            postInvalidate()
        }
    }

    /**
     * 动画控制
     */
    private fun createAnimator() {
        // One animator is created lazily and reused. Its single update listener copies each
        // animated value into currentSweepProgress.
        if (animator != null) return
        animator = ValueAnimator().apply {
            interpolator = LinearInterpolator()
        }
        animator?.addUpdateListener {
            currentSweepProgress = it.animatedValue as Float
            postInvalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() jumps to the final value, so the listener still leaves currentSweepProgress equal
        // to progress.
        if (animator?.isRunning == true) animator?.end()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is used. The height is derived from it. When the width is at or below
        // MIN_WIDTH, the radii keep their previous values.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (width <= MIN_WIDTH) return //默认宽度
        // 设置外轮廓大圆和小圆之间的圆弧范围
        val stroke = (borderPaint?.strokeWidth ?: 0f) + outerElevation * 2
        outerRadius1 = (width - paddingLeft - paddingRight - stroke) / 2
        // A width of 0 makes the inner edge radius 0, so the band reaches the centre.
        outerRadius2 = if (outerWidth > 0) outerRadius1 - outerWidth else 0f
        if (outerRadius2 < 0) outerRadius2 = 0f

        // 设置内轮廓大圆和小圆之间的圆弧范围
        when {
            innerWidth > 0 -> {
                // Centres the progress band in the background band. With r1 95, r2 75 and
                // innerWidth 10, the offset is 5, giving 90 and 80. An innerWidth wider than the
                // band gives a negative offset and fails the check below.
                val strokeOffset = (outerRadius1 - outerRadius2 - innerWidth) / 2
                innerRadius1 = outerRadius1 - strokeOffset
                innerRadius2 = outerRadius2 + strokeOffset
            }
            else -> {
                // Without an inner width, the progress band is inset by 1 px on each edge.
                innerRadius1 = outerRadius1 - 1
                innerRadius2 = outerRadius2 + 1
            }
        }

        // Requires outerRadius2 ≤ innerRadius2 ≤ innerRadius1 ≤ outerRadius1.
        if (outerRadius1 < innerRadius1 || innerRadius1 < innerRadius2 || innerRadius2 < outerRadius2) {
            throw IllegalArgumentException("Size error!")
        }

        // 设置视图大小：宽度不变，高度由外轮廓角度、半径、上下padding及描边推算
        val height =
            if (outerTotalAngle > 180) Math.rint(outerRadius1 - sin((180 - outerTotalAngle) * (Math.PI / 360)) * outerRadius1 + paddingTop + paddingBottom + stroke).toInt()
            else Math.rint(outerRadius1 - sin((180 - outerTotalAngle) * (Math.PI / 360)) * outerRadius2 + paddingTop + paddingBottom + stroke).toInt()
        // At 180° the height is r1 plus padding and stroke. At 240° it is 1.5·r1, because the ends
        // dip below the centre. At 120° it is r1 − 0.5·r2, measured to the inner corner of the
        // raised ends.
        setMeasuredDimension(width, height)
        // 初始化绘制的Path
        createPath(outerPath, outerTotalAngle, outerTotalAngle, outerRadius1, outerRadius2, outerCorner)
        // 后景外轮廓线圆设置，路径与外轮廓大圆一致
        if (borderPaint != null) {
            // reset leaves the path empty, so the block below runs on every measure and replaces
            // it with a fresh Path.
            borderPath?.reset()
            if (borderPath?.isEmpty != false) {
                borderPath = Path().apply {
                    addPath(outerPath)
                    // 在中线角及其两侧四分之一内轮廓角度处画上刻度
                    var point = getPoint(outerTotalAngle / 2.0, outerRadius1)
                    var point2 = getPoint(outerTotalAngle / 2.0, outerRadius2)
                    moveTo(point[0], -point[1])
                    lineTo(point2[0], -point2[1])

                    point = getPoint(outerTotalAngle / 2.0 - innerTotalAngle / 4.0, outerRadius1)
                    point2 = getPoint(outerTotalAngle / 2.0 - innerTotalAngle / 4.0, outerRadius2)
                    moveTo(point[0], -point[1])
                    lineTo(point2[0], -point2[1])

                    point = getPoint(outerTotalAngle / 2.0 + innerTotalAngle / 4.0, outerRadius1)
                    point2 = getPoint(outerTotalAngle / 2.0 + innerTotalAngle / 4.0, outerRadius2)
                    moveTo(point[0], -point[1])
                    lineTo(point2[0], -point2[1])
                }
            }
        }
        // 内轮廓圆角所需的最小扫过角度，小于该角度时不画圆角
        MIN_INNER_SWEEP = when {
            // Below twice asin(c/(r1-c)) degrees the corners are dropped. With r1 95 and corner 5
            // that is about 6.4°.
            innerCorner > 0 -> 2 * asin((innerCorner / (innerRadius1 - innerCorner)).toDouble()) * 180 / Math.PI
            else -> 0.0
        }
    }

    /**
     * 创建圆弧路径
     *
     * @param path       要写入的路径
     * @param startAngle 开始角度
     * @param sweepAngle 扫过的角度
     * @param r1         第一个圆的半径（与外边沿齐平）
     * @param r2         第二个圆的半径（为小圆）
     * @param corner     圆角半径
     */
    private fun createPath(path: Path, startAngle: Float, sweepAngle: Float, r1: Float, r2: Float, corner: Float) {
        // For a full circle, the two circles are wound in opposite directions so the winding fill
        // leaves the centre hole empty.
        path.reset()
        if (sweepAngle >= 360) {
            path.addCircle(0f, 0f, r1, Path.Direction.CW)
            path.addCircle(0f, 0f, r2, Path.Direction.CCW)
        } else {
            // 带圆角的圆弧路径
            val cornerRadius1 = r1 - corner
            // This is the angle at the centre covered by a corner circle of radius corner whose
            // centre lies at r1 − corner. With r1 95 and corner 5 it is about 3.19°.
            val sweep = asin((corner / cornerRadius1).toDouble()).toFloat() * 180 / Math.PI
            val cornerAngle = startAngle - sweep
            val endCornerAngle = startAngle - sweepAngle + sweep
            // 底部内轮廓小圆圆弧半径
            val innerRadius = r2 * corner / (r1 - 2 * corner)
            if (corner > 0) {
                val point = getPoint(cornerAngle, cornerRadius1)
                // Path angles run clockwise on screen, so a y-up angle θ is passed as −θ or 360−θ.
                path.arcTo(getRectF(point[0], point[1], corner), 270 - startAngle, (90 + sweep).toFloat())
            }
            // The outer edge runs clockwise on screen from cornerAngle down to endCornerAngle. It
            // is shortened by one corner sweep at each end.
            path.arcTo(getRectF(0f, 0f, r1), (360 - cornerAngle).toFloat(), (sweepAngle - 2 * sweep).toFloat())
            if (corner > 0) {
                val point = getPoint(endCornerAngle, cornerRadius1)
                path.arcTo(getRectF(point[0], point[1], corner), -endCornerAngle.toFloat(), (90 + sweep).toFloat())
                val point2 = getPoint(endCornerAngle, r2 + innerRadius)
                path.arcTo(getRectF(point2[0], point2[1], innerRadius), 90 - (startAngle - sweepAngle), (90 - sweep).toFloat())
            }
            // A negative sweep walks the inner edge back toward the start. arcTo joins each piece
            // to the previous end point with a line.
            path.arcTo(getRectF(0f, 0f, r2), -endCornerAngle.toFloat(), -(sweepAngle - 2 * sweep).toFloat())
            if (corner > 0) {
                val point = getPoint(cornerAngle, r2 + innerRadius)
                path.arcTo(getRectF(point[0], point[1], innerRadius), (180 - cornerAngle).toFloat(), (90 - sweep).toFloat())
            }
        }
        // close joins the inner edge back to the first outer corner.
        path.close()
    }

    /**
     * 获取坐标位置
     *
     * @param angle  角度
     * @param radius 半径
     *
     * @return float[x, y]
     */
    private fun getPoint(angle: Double, radius: Float): FloatArray {
        // Converts degrees to radians and returns a point in y-up coordinates. Every caller
        // negates y before drawing.
        val a = angle * Math.PI / 180
        return floatArrayOf((cos(a) * radius).toFloat(), (sin(a) * radius).toFloat())
    }

    /**
     * 获取圆弧矩形R的部分
     *
     * @param x    圆心坐标x
     * @param y    圆心坐标y
     * @param r    圆弧半径
     */
    private fun getRectF(x: Float, y: Float, r: Float) = RectF(x, -y, x, -y).apply { inset(-r, -r) }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (measuredWidth <= MIN_WIDTH) return
        canvas?.let {
            it.save()
            // Both axes use half the width, so the arc centre sits at (w/2, w/2).
            val centerVal = measuredWidth / 2f
            it.translate(centerVal, centerVal)
            // 绘制后景由外轮廓大小圆弧组成奌路径
            it.rotate((outerTotalAngle - 180) / 2, 0f, 0f)
            it.drawPath(outerPath, outerPaint)
            // 绘制由内轮廓大小圆弧组成奌路径
            if (currentSweepProgress > 0) {
                // With max 100, progress 50 and inner 180, sweepAngle is 90. A start of
                // (outer+inner)/2 centres the range: outer 240 with inner 180 gives 210 down to
                // 30, leaving 30° on each side.
                val sweepAngle = currentSweepProgress / max * innerTotalAngle
                createPath(
                    innerPath, (outerTotalAngle + innerTotalAngle) / 2, sweepAngle, innerRadius1, innerRadius2,
                    if (sweepAngle > MIN_INNER_SWEEP) innerCorner else 0f
                )
                // The gradient is rebuilt for the current sweep, so it always spans only the
                // filled part.
                changeProgressColor(sweepAngle)
                it.drawPath(innerPath, innerPaint)
            }
            // 绘制后景外轮廓线圆设置
            borderPath?.let { p ->
                borderPaint?.also { paint ->
                    it.drawPath(p, paint)
                }
            }
            // Restores the translation and rotation so later drawing is unaffected.
            it.restore()
        }
    }
}
