package app.vision.detect;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * 该文件目的是在  二值化矩阵  上检测出  目标小矩形的四个角落  左上   右上    左下   右下
 */
public final class RectangleCornerDetector {

  public final BitMatrix matrix; //矩阵
  public final int width; //矩阵图像宽度
  public final int height; //矩阵图像高度
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;


  /**
   *
   * @param image         二值化后的图像矩阵
   * @param initSize      初始搜索框的边长
   * @param x             初始搜索框中心的 x 坐标
   * @param y             初始搜索框中心的 y 坐标
   */
  public RectangleCornerDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
    this.matrix = image;
    width = image.getWidth();
    height = image.getHeight();
    int halfSize = initSize / 2;
    left = x - halfSize;
    right = x + halfSize;
    top = y - halfSize;
    bottom = y + halfSize;
    //边框溢出则  抛异常
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }


  /**
   *  RectangleCornerDetector detector = new RectangleCornerDetector(image);
   *  ResultPoint[] corners = detector.detect();
   */
  public RectangleCornerDetector(BitMatrix image) throws NotFoundException {
	  this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  /**
   * 检测该矩阵的  水平或垂直方向上的一段像素   是否存在值为true的黑色像素
   *
   * 参数说明：	1.true 代表横向检测
   * 			2.起点和终点坐标根据横向和纵向看着是 左右坐标还是上下坐标
   * 			3.fixedBegin 是另一方向上固定的坐标
   * @return true 代表存在黑色像素点
   */
  public final boolean containsBlackInRange(boolean horizontal, int fixedEnd, int end, int fixedBegin) {
    BitMatrix     matrix      = this.matrix;
    if (horizontal) {
      for (int x = fixedEnd; x <= end; x++) {
        if (matrix.get(x, fixedBegin)) {
          return true;
        }
      }
    } else {
      for (int y = fixedEnd; y <= end; y++) {
        if (matrix.get(fixedBegin, y)) {
          return true;
        }
      }
    }
    return false;
  }

  
  /**
   * Attempts to locate the corners of a rectangle in a black and white image. Assumes the rectangle
   * is the main object of interest in the image, and that there is a clear boundary between
   * the rectangle and background.
   *
   * 先把搜索框向四周外扩，直到四条边框上都没有黑色像素，再在搜索框四个角附近找黑色点
   *
   * @return 依次为 左上、左下、右上、右下 附近的点
   */
  public final ResultPoint[] detect() throws NotFoundException {
    int left   = this.left;
    int right  = this.right;
    int top    = this.top;
    int bottom = this.bottom;

    boolean leftBarReached   = false;
    boolean rightBarReached  = false;
    boolean topBarReached    = false;
    boolean bottomBarReached = false;
    boolean boxChanged       = true;

    while (boxChanged) {
      boxChanged = false;

      // Right 检查右边框：还没遇到过黑点时一直外扩，遇到后扩到边框没有黑点为止
      boolean rightContainsBlack = true;
      while ((rightContainsBlack || !rightBarReached) && right < width) {
        rightContainsBlack = containsBlackInRange(false, top, bottom, right);
        if (rightContainsBlack) {
          right++;
          rightBarReached = true;
          boxChanged = true;
        } else if (!rightBarReached) {
          right++;
        }
      }
      // We've gone too far to the right this box is too tall to fit. Abort
	 // 极端特殊情况下的  检测退出
      if (right >= width) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Bottom 检查下边框
      boolean bottomContainsBlack = true;
      while ((bottomContainsBlack || !bottomBarReached) && bottom < height) {
        bottomContainsBlack = containsBlackInRange(true, left, right, bottom);
        if (bottomContainsBlack) {
          bottom++;
          bottomBarReached = true;
          boxChanged = true;
        } else if (!bottomBarReached) {
          bottom++;
        }
      }
      // We've gone too far down - this box is too tall to fit. Abort
      if (bottom >= height) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Left 检查左边框
      boolean leftContainsBlack = true;
      while ((leftContainsBlack || !leftBarReached) && left >= 0) {
        leftContainsBlack = containsBlackInRange(false, top, bottom, left);
        if (leftContainsBlack) {
          left--;
          leftBarReached = true;
          boxChanged = true;
        } else if (!leftBarReached) {
          left--;
        }
      }
      // We've gone too far to the left - this box is too tall to fit. Abort
      if (left < 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Top 检查上边框
      boolean topContainsBlack = true;
      while ((topContainsBlack || !topBarReached) && top >= 0) {
        topContainsBlack = containsBlackInRange(true, left, right, top);
        if (topContainsBlack) {
          top--;
          topBarReached = true;
          boxChanged = true;
        } else if (!topBarReached) {
          top--;
        }
      }
      // We've gone too far up - this box is too tall to fit. Abort
      if (top < 0) {
        throw NotFoundException.getNotFoundInstance();
      }
    }

    if (leftBarReached && rightBarReached && topBarReached && bottomBarReached) {

      int maxSize = right - left;

      //先确定  小 矩形 的 四个角落的  四个坐标
      ResultPointHolder:
      {
      }
      ResultPoint topRight = null;
      for (int i = 1; topRight == null && i < maxSize; i++) {
		topRight = findBlackPoint(right, top+i,right-i, top);
      }

      if (topRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint bottomLeft = null;
      for (int i = 1; bottomLeft == null && i < maxSize; i++) {
		bottomLeft = findBlackPoint(left, bottom-i, left+i, bottom);
      }

      if (bottomLeft == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint topLeft = null;
      for (int i = 1; topLeft == null && i < maxSize; i++)
      {
        topLeft = findBlackPoint(left,top + i,  left + i, top);
      }

      if (topLeft == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint bottomRight = null;
      for (int i = 1; bottomRight == null && i < maxSize; i++) {
        bottomRight = findBlackPoint(right, bottom-i, right-i, bottom);
      }

      if (bottomRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }
		
		float cornerX = bottomRight.getX();
		float cornerX2 = bottomLeft.getX();
		float cornerX3 = topRight.getX();
		float cornerX4 = topLeft.getX();

		float cornerY = bottomRight.getY();
		float cornerY2 = bottomLeft.getY();
		float cornerY3 = topRight.getY();
		float cornerY4 = topLeft.getY();

		if(cornerX<width/2.0f)
		{
			return new ResultPoint[]{
				new ResultPoint(cornerX4 -  1.0f    , cornerY4+ 1.0f   ),
				new ResultPoint( cornerX2+ 1.0f     , cornerY2+ 1.0f ),
				new ResultPoint(cornerX3- 1.0f      , cornerY3-1.0f),
				new ResultPoint( cornerX + 1.0f     , cornerY  - 1.0f  ) };
		}else
		{
			return new ResultPoint[]{
				new ResultPoint(cornerX4 + 1.0f     , cornerY4 + 1.0f  ),
				new ResultPoint( cornerX2+ 1.0f   , cornerY2- 1.0f ),
				new ResultPoint(cornerX3- 1.0f      , cornerY3 + 1.0f),
				new ResultPoint( cornerX - 1.0f , cornerY  - 1.0f  ) };
		}

    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * 从 (fromX, fromY) 出发沿线段逐点走向 (toX, toY)，返回遇到的第一个黑色像素点
   *
   * @return 找到的点，找不到返回 null
   */
  public final ResultPoint findBlackPoint(float fromX, float fromY, float toX, float toY)
  {
	int dValue=MathUtils.round(MathUtils.distance(fromX, fromY, toX, toY));
	float dxdyX=(toX - fromX)/(float)dValue;
	float dxdyY=(toY - fromY)/(float)dValue;
	
    for (int i = 0; i < dValue; i++) {
      int x = MathUtils.round(fromX + (float) i * dxdyX);
      int y = MathUtils.round(fromY + (float) i * dxdyY);
      if (matrix.get(x,y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }
}
