/*
 * Adds a pull-and-bounce effect: while the scroll position sits at the top or bottom, each drag
 * shifts the single child by half the finger movement, and on release the child is animated and
 * laid out back to where it was. onFinishInflate captures the child, and onTouchEvent feeds every
 * event to commOnTouchEvent before normal scrolling runs. The fields y, normal and isCount carry
 * state between MOVE events, and an empty normal means the child is not displaced.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
  /**
   * 滚动的View
   */
  private View inner;

  /**
   * y坐标
   */
  private float y;

  /**
   * 保存正常的布局位置
   */
  private Rect normal = new Rect();
  /**
   * False until the first MOVE of each gesture. ACTION_DOWN is not handled, so y still holds
   * the last gesture's position; that first delta is forced to 0 to avoid a jump.
   */
  private boolean isCount = false;

  public MyScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 回缩动画
   */
  public void animation() {
    // getTop() is read before the layout call below resets the child, so the animation starts from
    // the displaced offset.
    TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop(), normal.top);
    ta.setDuration(200);
    inner.startAnimation(ta);
    inner.layout(normal.left, normal.top, normal.right, normal.bottom);
    // Emptying the rect makes isNeedAnimation false until the next displacement.
    normal.setEmpty();
  }

  /**
   * 按下,移动,抬起事件
   */
  public void commOnTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    switch (action) {
      case MotionEvent.ACTION_UP:
        if (isNeedAnimation()) {
          animation();
        }
        isCount = false;
        break;

      case MotionEvent.ACTION_MOVE:
        float preY = y;// 得到上次Y的位置
        float nowY = ev.getY();// 得到当前Y的位置
        // Example: the finger moves from 300 to 340, so deltaY is -40 and the child moves down 20
        // px below; Java division truncates, so -41 also gives 20.
        int deltaY = (int) (preY - nowY);// 计算偏移量
        if (!isCount) {
          deltaY = 0;
        }

        y = nowY;
        // 当滚动到最上或者最下时就不会再滚动，这时移动布局
        if (isNeedMove()) {
          if (normal.isEmpty()) {
            // 保存正常的布局位置
            normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
          }
          // 移动布局
          inner.layout(inner.getLeft(), inner.getTop() - deltaY / 2, inner.getRight(),
                  inner.getBottom() - deltaY / 2);

        }
        isCount = true;
        break;

    }

  }

  /**
   * 是否需要开启动画
   */
  public boolean isNeedAnimation() {
    return !normal.isEmpty();
  }

  /**
   * 是否需要移动布局 inner.getMeasuredHeight():获取的是控件的总高度 getHeight():获取的是ScrollView的高度
   */
  public boolean isNeedMove() {
    // Example: a child of 1500 px in a view of 1000 px gives offset 500, so the bottom is reached
    // at scrollY 500.
    int offset = inner.getMeasuredHeight() - getHeight();
    int scrollY = getScrollY();

    // 0是顶部，后面那个是底部
    return scrollY == 0 || scrollY == offset;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (getChildCount() > 0) {
      inner = getChildAt(0);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (inner != null) {
      commOnTouchEvent(ev);
    }

    return super.onTouchEvent(ev);
  }

}
