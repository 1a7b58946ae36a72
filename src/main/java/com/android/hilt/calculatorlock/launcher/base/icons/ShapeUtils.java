/*
 * Reshapes an icon drawable into a chosen outline (circle, teardrop, rounded square, diamond,
 * star, hexagon or a five-point shape) and returns the result as a new BitmapDrawable.
 * getCustomBitmap picks the shape from a string key and usually runs the input through a preparing
 * step, such as getFullSquare or getSquareDrawableWithMargins, before shaping it. Each shaping
 * method flattens its input with drawableToBitmap, paints onto a fresh ARGB_8888 bitmap of the
 * same size, and clips the source to a Path built in pixel coordinates. Every method is static and
 * no state is kept between calls.
 */
package com.android.hilt.calculatorlock.launcher.base.icons;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.hilt.calculatorlock.launcher.base.PathUtils;

import java.util.Objects;

public class ShapeUtils {

    /**
     * Wraps the bitmap without a Resources object, so no density is taken from the resources.
     */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    /**
     * CLAMP repeats the edge pixels beyond the bitmap's bounds, and the shader starts at the
     * canvas origin, so on a same-sized output each pixel lines up with its source.
     */
    private static BitmapShader createBitmapShader(Bitmap bitmap) {
        return new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    /**
     * Puts one vertex at the midpoint of each edge of the width-by-height box; for 100x100 the
     * corners are (50,0), (100,50), (50,100) and (0,50).
     */
    private static Path createDiamondPath(float width, float height) {
        Path path = new Path();
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        path.moveTo(halfWidth, 0);                 // top
        path.lineTo(width, halfHeight);            // right
        path.lineTo(halfWidth, height);            // bottom
        path.lineTo(0, halfHeight);                // left
        path.close();
        return path;
    }

    /**
     * Builds a pointy-top hexagon that touches all four sides of the box, with its side vertices
     * at one and three quarters of the height; for 100x100 they are (100,25), (100,75), (0,75) and
     * (0,25).
     */
    private static Path createHexagonPath(float width, float height) {
        Path path = new Path();
        float halfWidth = width / 2;
        float quarterHeight = height / 4;
        float threeQuarterHeight = 3 * height / 4;

        // Define hexagon points
        path.moveTo(halfWidth, 0); // top

        path.lineTo(width, quarterHeight); // top-right

        path.lineTo(width, threeQuarterHeight); // bottom-right

        path.lineTo(halfWidth, height); // bottom

        path.lineTo(0, threeQuarterHeight); // bottom-left

        path.lineTo(0, quarterHeight); // top-left

        path.close();
        return path;
    }

    /**
     * Builds a five-vertex outline whose shoulders sit at height / 2.5, which is 40% of the
     * height, and whose base spans 20% to 80% of the width; for 100x100 the points are (50,0),
     * (100,40), (80,100), (20,100) and (0,40).
     */
    private static Path createPentagonPath(float width, float height) {
        Path path = new Path();
        path.moveTo(width / 2, 0);           // top

        path.lineTo(width, height / 2.5f);           // right

        path.lineTo(width * 0.8f, height);           // right-bottom

        path.lineTo(width * 0.2f, height);           // left-bottom

        path.lineTo(0, height / 2.5f);           // left

        path.close();
        return path;
    }

    /**
     * Builds a five-point star from ten vertices that alternate between outer tips on the box
     * edges and inner corners, all given as fixed fractions of width and height so the star
     * stretches with a non-square box.
     */
    private static Path createStarPath(float width, float height) {
        Path path = new Path();
        float halfWidth = width / 2;

        path.moveTo(halfWidth, 0);              // top

        path.lineTo(0.62f * width, 0.38f * height); // top-right

        path.lineTo(width, 0.38f * height);       // right-top

        path.lineTo(0.68f * width, 0.62f * height); // right-bottom

        path.lineTo(0.80f * width, height);       // bottom-right

        path.lineTo(halfWidth, 0.80f * height); // bottom

        path.lineTo(0.20f * width, height);       // bottom-left

        path.lineTo(0.32f * width, 0.62f * height); // left-bottom

        path.lineTo(0, 0.38f * height);           // left

        path.lineTo(0.38f * width, 0.38f * height); // top-left

        path.close();

        return path;
    }

    /**
     * Returns the drawable's own bitmap when it already has one, and otherwise renders the
     * drawable into a new bitmap at its intrinsic size. A null drawable fails the instanceof test
     * and then throws a NullPointerException at getIntrinsicWidth.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables without an intrinsic size report -1, which would make createBitmap throw, so
        // they are rendered into a 1x1 bitmap instead.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable over the whole bitmap; this replaces the caller's drawable bounds
        // as a side effect.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Keeps only a centred disc of the source whose diameter is the shorter side. For a 120x80
     * bitmap the radius is 40 and the circle is centred at (60,40), so columns 0 to 19 and 101 to
     * 119 stay transparent.
     */
    public static Drawable getCircleDrawable(Drawable drawable) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float min = Math.min(width, height) / 2f;

        Bitmap bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);

        Paint paint = new Paint();
        BitmapShader createBitmapShader = createBitmapShader(bitmap);

        paint.setShader(createBitmapShader);

        // The circle is filled by the bitmap shader rather than a colour, so each covered pixel
        // takes the source pixel at the same coordinates.
        canvas.drawCircle(((float) width) / 2.0f, ((float) height) / 2.0f, min, paint);

        return bitmapToDrawable(bitmap1);
    }

    /**
     * Maps a shape key to its rendering path and returns null for null or any unrecognised key, so
     * callers must handle a null result. PATH_DEFAULT hands back the input drawable itself, not a
     * copy.
     */
    public static Drawable getCustomBitmap(Drawable drawable, String path) {

        Drawable bitmapUnit = null;
        if (Objects.equals(path, "PATH_CIRCLE")) {
            // getFullSquare with radius 1 and scale 1 redraws the icon at full size on white with
            // near-square corners before the circle is cut.
            bitmapUnit = getCircleDrawable(getFullSquare(drawable, 1.0f, 1.0f));
        } else if (Objects.equals(path, "PATH_TEARDROP")) {
            // The 20-pixel white margin leaves pixel (0,0) white, and getTeardropBitmap samples
            // that pixel as its fill colour.
            bitmapUnit = getTeardropBitmap(getSquareDrawableWithMargins(drawable, 20));
        } else if (Objects.equals(path, "PATH_ROUNDED_SQUARE")) {
            // The radius is in pixels, so the same value rounds small icons more; on a
            // 100-pixel-square icon a radius of 50 makes the outline a full circle.
            bitmapUnit = getRoundedSquareBitmapWithBorderAndCenteredBitmap(drawable, 50f);

        } else if (Objects.equals(path, "PATH_SQUARE")) {
            bitmapUnit = getRoundedSquareBitmapWithBorderAndCenteredBitmap(drawable, 20f);

        } else if (Objects.equals(path, "PATH_DIAMOND")) {
            bitmapUnit = getDiamondBitmapWithBorder(getFullSquare(drawable, 1.0f, 1.0f), 2f);

        } else if (Objects.equals(path, "PATH_STAR")) {
            bitmapUnit = getStarBitmapWithBorder(getFullSquare(drawable, 1.0f, 1.0f), 2f);

        } else if (Objects.equals(path, "PATH_HEXAGON")) {
            bitmapUnit = getHexagonBitmapWithBorder(getFullSquare(drawable, 1.0f, 1.0f), 2f);

        } else if (Objects.equals(path, "PATH_DECAGON")) {
            // PATH_DECAGON is drawn with the five-vertex path from createPentagonPath.
            bitmapUnit = getPentagonBitmapWithBorder(getFullSquare(drawable, 1.0f, 1.0f), 2f);

        } else if (Objects.equals(path, "PATH_DEFAULT")) {
            bitmapUnit = drawable;
        }
        return bitmapUnit;
    }

    /**
     * Strokes the diamond outline in a sampled colour, fills it with the same colour, then clips
     * to the diamond and draws the source on top, so transparent parts of the icon show the fill
     * and everything outside the diamond stays transparent, except the outer half of the stroke.
     */
    public static Drawable getDiamondBitmapWithBorder(Drawable drawable, float borderWidth) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Samples the pixel one fifth of the way in from the top-left, e.g. (20,20) for 100x100;
        // for widths or heights under 5 the index is 0, which is still in range.
        int dominantColor = bitmap.getPixel(width / 5, height / 5);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dominantColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        Path diamondPath = createDiamondPath(width, height);

        // The stroke is drawn before clipping, so half of its width falls outside the diamond and
        // stays visible.
        canvas.drawPath(diamondPath, paint);

        //Create a paint object to draw fill diamond
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setDither(true);

        Paint paint1 = new Paint();

        paint1.setAntiAlias(true);
        paint2.setColor(dominantColor);
        // paint2 uses the default FILL style, so this paints the whole diamond in the sampled
        // colour beneath the icon.
        canvas.drawPath(diamondPath, paint2);
        paint2.setShader(createBitmapShader(bitmap));
        // Clipping must come before drawBitmap; without it the full rectangular source would cover
        // the output.
        canvas.clipPath(diamondPath);
        canvas.drawBitmap(bitmap, 0, 0, paint2);

        return bitmapToDrawable(output);
    }

    /**
     * Redraws the icon on a white rounded rectangle, scaled by scaleFactor and centred, clipped to
     * that rectangle. cornerRadius is in pixels.
     */
    public static Drawable getFullSquare(Drawable drawable, float cornerRadius, float scaleFactor) {
        // Convert drawable to bitmap
        Bitmap resizedBitmap = drawableToBitmap(drawable);

        // Measure bitmap size
        int drawableWidth = resizedBitmap.getWidth();
        int drawableHeight = resizedBitmap.getHeight();

        // Scale the bitmap according to the scale factor
        int scaledWidth = (int) (drawableWidth * scaleFactor);
        int scaledHeight = (int) (drawableHeight * scaleFactor);

        // Create the output bitmap with the original size
        Bitmap scaledBitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);

        // Calculate the position to draw the scaled bitmap
        int offsetX = (drawableWidth - scaledWidth) / 2;
        int offsetY = (drawableHeight - scaledHeight) / 2;

        final Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE); // Default border color
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);

        final Paint rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setDither(true);

        canvas.drawRoundRect(0f, 0f, (float) drawableWidth, (float) drawableHeight, cornerRadius, cornerRadius, borderPaint);

        // CLEAR resets every pixel to transparent, removing anything drawn before this point.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        rectPaint.setColor(Color.WHITE);

        RectF rectF = new RectF((float) 0, (float) 0, (float) drawableWidth, (float) drawableHeight);
        // The white fill is what shows through transparent icon pixels and around a scaled-down
        // image.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, rectPaint);

        rectPaint.setShadowLayer(0, 0, 0, 0);
        Path path = new Path();
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);

        canvas.clipPath(path);
        rectPaint.clearShadowLayer();

        // Passing a null source rect draws the whole bitmap scaled into the destination rectangle.
        canvas.drawBitmap(resizedBitmap, null, new RectF(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight), rectPaint);

        // Return the modified bitmap
        return new BitmapDrawable(scaledBitmap);
    }

    public static Drawable getHexagonBitmapWithBorder(Drawable drawable, float borderWidth) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int dominantColor = bitmap.getPixel(width / 5, height / 5);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dominantColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        Path hexagonPath = createHexagonPath(width, height);
        canvas.drawPath(hexagonPath, paint);

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setDither(true);

        Paint paint1 = new Paint();

        paint1.setAntiAlias(true);
        paint2.setColor(dominantColor);
        canvas.drawPath(hexagonPath, paint2);
        paint2.setShader(createBitmapShader(bitmap));
        canvas.clipPath(hexagonPath);
        canvas.drawBitmap(bitmap, 0, 0, paint2);

        return bitmapToDrawable(output);
    }

    public static Drawable getPentagonBitmapWithBorder(Drawable drawable, float borderWidth) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int dominantColor = bitmap.getPixel(width / 5, height / 5);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dominantColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        Path pentagonPath = createPentagonPath(width, height);
        canvas.drawPath(pentagonPath, paint);

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setDither(true);

        Paint paint1 = new Paint();

        paint1.setAntiAlias(true);
        paint2.setColor(dominantColor);
        canvas.drawPath(pentagonPath, paint2);
        paint2.setShader(createBitmapShader(bitmap));
        canvas.clipPath(pentagonPath);
        canvas.drawBitmap(bitmap, 0, 0, paint2);

        return bitmapToDrawable(output);
    }

    /**
     * Works like getFullSquare with a fixed scale of 0.9, so the icon sits inside a white
     * rounded-square frame about 5% wide on each side.
     */
    public static Drawable getRoundedSquareBitmapWithBorderAndCenteredBitmap(Drawable drawable, float cornerRadius) {
        // Convert drawable to bitmap
        Bitmap bitmap = drawableToBitmap(drawable);

        // Measure bitmap size
        int drawableWidth = bitmap.getWidth();
        int drawableHeight = bitmap.getHeight();

        // Scale the bitmap by 90%
        float scale = 0.90f;
        // Integer truncation can make the two margins unequal in size by a pixel; for a 101-pixel
        // side, 101 * 0.9 = 90.9 becomes 90 and the offset is (101 - 90) / 2 = 5, leaving 6 pixels
        // on the far side.
        int scaledWidth = (int) (drawableWidth * scale);
        int scaledHeight = (int) (drawableHeight * scale);

        // Create the output bitmap with the original size
        Bitmap scaledBitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);

        // Calculate the position to draw the scaled bitmap
        int offsetX = (drawableWidth - scaledWidth) / 2;
        int offsetY = (drawableHeight - scaledHeight) / 2;

        final Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE); // Default border color
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);

        final Paint rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setDither(true);

        canvas.drawRoundRect(0f, 0f, (float) drawableWidth, (float) drawableHeight, cornerRadius, cornerRadius, borderPaint);

        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        rectPaint.setColor(Color.WHITE);

        RectF rectF = new RectF((float) 0, (float) 0, (float) drawableWidth, (float) drawableHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, rectPaint);

        rectPaint.setShadowLayer(0, 0, 0, 0);
        Path path = new Path();
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);

        canvas.clipPath(path);
        rectPaint.clearShadowLayer();

        canvas.drawBitmap(bitmap, null, new RectF(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight), rectPaint);

        // Return the modified bitmap
        return new BitmapDrawable(scaledBitmap);
    }

    /**
     * Places the drawable on a white square whose side is the longer intrinsic dimension plus
     * twice the margin. The drawable is anchored at (margin, margin), not centred: a 48x32 icon
     * with margin 20 gives an 88-pixel square with the icon at (20,20) to (68,52).
     */
    public static Drawable getSquareDrawableWithMargins(Drawable drawable, int marginSize) {
        // Measure drawable size
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // Calculate the size of the square
        int size = Math.max(width, height) + (2 * marginSize);

        // Create a bitmap for the square drawable
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Create a canvas to draw on the bitmap
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Draw the original drawable inset by the margin
        drawable.setBounds(marginSize, marginSize, width + marginSize, height + marginSize);
        drawable.draw(canvas);

        // Convert bitmap to Drawable and return
        return bitmapToDrawable(bitmap);
    }

    /**
     * Uses the same outline, fill, clip and draw steps as the diamond method; because the star
     * leaves most of the box empty, much of the icon is cut away.
     */
    public static Drawable getStarBitmapWithBorder(Drawable drawable, float borderWidth) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Samples at (w/5, h/5); for a square icon this point lies outside the star, so the colour
        // comes from the icon's corner region rather than its centre.
        int dominantColor = bitmap.getPixel(width / 5, height / 5);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dominantColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        Path starPath = createStarPath(width, height);

        canvas.drawPath(starPath, paint);

        //Create a paint object to draw fill star
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setDither(true);

        Paint paint1 = new Paint();

        paint1.setAntiAlias(true);
        paint2.setColor(dominantColor);
        canvas.drawPath(starPath, paint2);
        paint2.setShader(createBitmapShader(bitmap));
        canvas.clipPath(starPath);
        canvas.drawBitmap(bitmap, 0, 0, paint2);

        return bitmapToDrawable(output);
    }

    /**
     * Clips the source to a teardrop outline scaled to the bitmap, with its fill colour taken from
     * the top-left pixel. The outline is written in a 100-by-100 unit box: a large arc from the
     * top centre to the right middle, a small rounded corner at the bottom right, and a large arc
     * from the bottom centre back to the top.
     */
    public static Drawable getTeardropBitmap(Drawable drawable) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixel (0,0) lies in the white margin when called from getCustomBitmap, so the fill under
        // transparent icon areas is white in that case.
        int dominantColor = bitmap.getPixel(0, 0);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        Path teardropPath = new Path();
        PathUtils pathUtils = PathUtils.INSTANCE;

        // Teardrop-style path data
        Path pathData = pathUtils.createPathFromPathData(
                "M 50,0 A 50,50,0,0 1 100,50 L 100,85 A 15,15,0,0 1 85,100 L 50,100 A 50,50,0,0 1 50,0 z" // Teardrop-like path
        );

        // Copy the path data to the teardropPath
        teardropPath.set(pathData);

        // Scale the path to fit the bitmap dimensions
        float scaleX = width / 100f; // Assuming the viewBox width is 100 units
        // The scales are independent, so a non-square bitmap stretches the teardrop to fill it.
        float scaleY = height / 100f; // Assuming the viewBox height is 100 units

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        teardropPath.transform(matrix);

        // Center the path
        matrix.reset();
        // Since scaleX * 100 equals width and scaleY * 100 equals height, this offset works out to
        // 0 in both axes; for an 88-pixel bitmap it is (88 - 88) / 2 = 0.
        matrix.setTranslate((width - scaleX * 100) / 2, (height - scaleY * 100) / 2);
        teardropPath.transform(matrix);

        // Set the color to the dominant color of the bitmap
        paint.setColor(dominantColor);

        // Clear the canvas
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Draw the scaled teardrop path with the dominant color
        canvas.drawPath(teardropPath, paint);

        // Clip the canvas to the teardropPath and draw the bitmap
        paint.setShader(createBitmapShader(bitmap));
        // Clipping after the coloured fill keeps the fill beneath the icon and confines the drawn
        // bitmap to the teardrop.
        canvas.clipPath(teardropPath);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // Return the output bitmap as a drawable
        return bitmapToDrawable(output);
    }
}
