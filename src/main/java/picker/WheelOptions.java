/*
 * Drives three WheelView columns found in a supplied view as a cascading picker. setPicker stores
 * three nested lists (first-level items, second-level lists indexed by the first selection,
 * third-level lists indexed by first then second), fills the wheels from index 0, hides a column
 * whose list is null, and, with linkage on, installs listeners so turning wheel 1 reloads wheel 2
 * and then wheel 3, and turning wheel 2 reloads wheel 3. setCurrentItems and getCurrentItems index
 * the same nested lists, so their positions must fit what setPicker stored; the styling setters
 * apply one value to all three wheels.
 */
package picker;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import adapter.ArrayWheelAdapter;
import listener.WheelSelectListener;

import java.util.List;

public class WheelOptions {

    private View rootView;

    /**
     * Bound once in the constructor and used without null checks, so the layout must contain all
     * three ids.
     */
    private WheelView options1Wheel;
    private WheelView options2Wheel;
    private WheelView options3Wheel;
    /**
     * options2Items.get(i) is the list shown for first item i and options3Items.get(i).get(j) the
     * list for first i and second j; null means that column is unused.
     */
    private List options1Items;
    private List options2Items;
    private List options3Items;
    /**
     * Read only by the listeners to choose between keeping the old position and restarting at 0;
     * setCyclic and setAllCyclic change the wheels but leave this field as it is.
     */
    private boolean cyclic;
    /**
     * Created in setPicker; firstListener calls secondListener directly, so both are built
     * together there.
     */
    private WheelSelectListener firstListener;
    private WheelSelectListener secondListener;

    /**
     * Nothing in this class assigns it, so it stays true; it selects applyLinkage in
     * setCurrentItems and gates listener installation in setPicker.
     */
    private boolean linkage = true;

    /**
     * Stores the cyclic flag and binds the wheels; no data or listeners exist until setPicker
     * runs.
     */
    public WheelOptions(View view, boolean cyclic) {

        this.cyclic = cyclic;
        rootView = view;

        options1Wheel = (WheelView) view.findViewById(R.id.options1);
        options2Wheel = (WheelView) view.findViewById(R.id.options2);
        options3Wheel = (WheelView) view.findViewById(R.id.options3);

    }

    //联动效果
    private void applyLinkage(int opt1, int opt2, int opt3) {

        // Lower wheels get their branch adapters before being positioned, because each list
        // depends on the higher selections; e.g. (1, 2, 0) loads options2Items.get(1) and
        // options3Items.get(1).get(2). Indexes outside the lists make List.get throw.
        if (options1Items != null)
            options1Wheel.setCurrentItem(opt1);

        if (options2Items != null) {
            options2Wheel.setAdapter(new ArrayWheelAdapter((List) options2Items.get(opt1)));
            options2Wheel.setCurrentItem(opt2);
        }

        if (options3Items != null) {
            options3Wheel.setAdapter(new ArrayWheelAdapter((List) ((List) options3Items.get(opt1)).get(opt2)));
            options3Wheel.setCurrentItem(opt3);
        }


    }

    /**
     * Returns the first, second and third positions, replacing a lower position with 0 when it
     * exceeds the branch chosen by the higher ones; e.g. first 2, wheel 2 at 5 and
     * options2Items.get(2) of size 3 gives second 0. A null or empty level skips the check.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = options1Wheel.getCurrentItem();

        if (options2Items != null && options2Items.size() > 0) {
            currentItems[1] = options2Wheel.getCurrentItem() > ((List) options2Items.get(currentItems[0])).size() - 1 ? 0 : options2Wheel.getCurrentItem();
        } else {
            currentItems[1] = options2Wheel.getCurrentItem();
        }

        if (options3Items != null && options3Items.size() > 0) {
            currentItems[2] = options3Wheel.getCurrentItem() > ((List) ((List) options3Items.get(currentItems[0])).get(currentItems[1])).size() - 1 ? 0 : options3Wheel.getCurrentItem();
        } else {
            currentItems[2] = options3Wheel.getCurrentItem();
        }

        return currentItems;
    }

    /**
     * 设置当前选中项，联动时同时刷新第2,3级数据
     *
     * @param option1 第一级
     * @param option2 第二级
     * @param option3 第三级
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        // With linkage the adapters are swapped to the selected branch first, so the given
        // positions index the right lists; the else branch only moves the wheels.
        if (linkage) {
            applyLinkage(option1, option2, option3);
        } else {
            options1Wheel.setCurrentItem(option1);
            options2Wheel.setCurrentItem(option2);
            options3Wheel.setCurrentItem(option3);
        }
    }


    public void setAllCyclic(boolean cyclic) {

        options1Wheel.setCyclic(cyclic);
        options2Wheel.setCyclic(cyclic);
        options3Wheel.setCyclic(cyclic);

    }

    /**
     * 设置滚轮文案
     *
     * @param label1 第一级
     * @param label2 第二级
     * @param label3 第三级
     */
    public void setLabels(String label1, String label2, String label3) {

        // A null label leaves that wheel's label unchanged, so one column can be relabeled alone.
        if (label1 != null)
            options1Wheel.setLabel(label1);
        if (label2 != null)
            options2Wheel.setLabel(label2);
        if (label3 != null)
            options3Wheel.setLabel(label3);

    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic1 第一级是否循环
     * @param cyclic2 第二级是否循环
     * @param cyclic3 第三级是否循环
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options1Wheel.setCyclic(cyclic1);
        options2Wheel.setCyclic(cyclic2);
        options3Wheel.setCyclic(cyclic3);
    }

    /**
     * 设置第1,2,3级条目显示数
     *
     * @param itemsVisibleCount
     */
    public void setItemsVisibleCount(int itemsVisibleCount) {
        options1Wheel.setItemsVisibleCount(itemsVisibleCount);
        options2Wheel.setItemsVisibleCount(itemsVisibleCount);
        options3Wheel.setItemsVisibleCount(itemsVisibleCount);
    }

    /**
     * 是否启用透明度渐变
     *
     * @param alphagradient
     */
    public void setAlphaGradient(boolean alphagradient) {
        options1Wheel.setAlphaGradient(alphagradient);
        options2Wheel.setAlphaGradient(alphagradient);
        options3Wheel.setAlphaGradient(alphagradient);
    }

/**
     * 设置分割线颜色
     *
     * @param dividerColor
     */
    public void setDividerColor(int dividerColor) {

        options1Wheel.setDividerColor(dividerColor);
        options2Wheel.setDividerColor(dividerColor);
        options3Wheel.setDividerColor(dividerColor);

    }

    /**
     * 设置分割线类型
     *
     * @param dividerType
     */
    public void setDividerType(WheelView.DividerType dividerType) {
        options1Wheel.setDividerType(dividerType);
        options2Wheel.setDividerType(dividerType);
        options3Wheel.setDividerType(dividerType);
    }

    /**
     * 设置间距倍数
     *
     * @param lineSpacingMultiplier
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options1Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        options2Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        options3Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    }


    /**
     * 设置分割线以外的文字的颜色
     *
     * @param textColorOut
     */
    public void setTextColorOut(int textColorOut) {
        options1Wheel.setTextColorOut(textColorOut);
        options2Wheel.setTextColorOut(textColorOut);
        options3Wheel.setTextColorOut(textColorOut);

    }

    /**
     * 设置分割线之间的文字的颜色
     *
     * @param textColorCenter
     */
    public void setTextColorCenter(int textColorCenter) {

        options1Wheel.setTextColorCenter(textColorCenter);
        options2Wheel.setTextColorCenter(textColorCenter);
        options3Wheel.setTextColorCenter(textColorCenter);

    }


    public void setTypeface(Typeface font) {
        options1Wheel.setTypeface(font);
        options2Wheel.setTypeface(font);
        options3Wheel.setTypeface(font);
    }

    public void setTextSize(int textSize) {
        options1Wheel.setTextSize(textSize);
        options2Wheel.setTextSize(textSize);
        options3Wheel.setTextSize(textSize);
    }

    public void setTextXOffsets(int xOffset1, int xOffset2, int xOffset3) {
        options1Wheel.setTextXOffset(xOffset1);
        options2Wheel.setTextXOffset(xOffset2);
        options3Wheel.setTextXOffset(xOffset3);
    }

    public void setPicker(List optionsItems, List option2Items, List option3Items) {

        // Plain field assignment keeps references, not copies, so later edits to these lists
        // appear on the next listener reload.
        this.options1Items = optionsItems;
        this.options2Items = option2Items;
        this.options3Items = option3Items;

        // Wheel 1 starts at 0 to match the index-0 branches loaded below, so options2Items.get(0)
        // and options3Items.get(0).get(0) must exist when those lists are non-null.
        options1Wheel.setAdapter(new ArrayWheelAdapter(options1Items));//设置显示数据
        options1Wheel.setCurrentItem(0);//初始化时显示的数据

        if (this.options2Items != null) {
            options2Wheel.setAdapter(new ArrayWheelAdapter((List) this.options2Items.get(0)));
        }
        // Each lower wheel keeps its current position on the new adapter instead of being reset to
        // 0.
        options2Wheel.setCurrentItem(options2Wheel.getCurrentItem());
        if (this.options3Items != null) {
            options3Wheel.setAdapter(new ArrayWheelAdapter((List) ((List) this.options3Items.get(0)).get(0)));
        }
        options3Wheel.setCurrentItem(options3Wheel.getCurrentItem());

        options1Wheel.setIsOptions(true);
        options2Wheel.setIsOptions(true);
        options3Wheel.setIsOptions(true);

        // 2级为null时将第2级隐藏
        if (this.options2Items == null) {
            // GONE removes the column from layout and VISIBLE restores it, so repeated setPicker
            // calls can switch between one, two and three columns.
            options2Wheel.setVisibility(View.GONE);
        } else {
            options2Wheel.setVisibility(View.VISIBLE);
        }
        // 3级为null时将第3级隐藏
        if (this.options3Items == null) {
            options3Wheel.setVisibility(View.GONE);
        } else {
            options3Wheel.setVisibility(View.VISIBLE);
        }

        // When wheel 1 lands on index, wheel 2 gets that branch's list; a non-cyclic picker keeps
        // the old wheel-2 position clamped to the new last index, e.g. position 4 with a 3-item
        // branch gives 2, while a cyclic one restarts at 0.
        firstListener = new WheelSelectListener() {
            @Override
            public void onItemSelected(int index) {
                if (options2Items != null) {
                    int currentItems= 0;

                    if (!cyclic) {
                        currentItems = options2Wheel.getCurrentItem();
                        if (currentItems >= ((List) options2Items.get(index)).size() - 1) {
                            currentItems = ((List) options2Items.get(index)).size() - 1;
                        }
                    }
                    options2Wheel.setAdapter(new ArrayWheelAdapter((List) options2Items.get(index)));
                    options2Wheel.setCurrentItem(currentItems);


                    // Wheel 3 depends on wheel 2, so the clamped wheel-2 index is passed on to
                    // refresh it in the same pass.
                    if (options3Items != null) {
                        //按数组下标匹配对应数据
                        secondListener.onItemSelected(currentItems);
                    }
                }
            }

        };

        // 二级联动效果
        secondListener = new WheelSelectListener() {
            @Override
            public void onItemSelected(int index) {
                if (options3Items != null) {

                    // Wheel 1's position is clamped to the last index of options3Items, then index
                    // is clamped to the last entry of that branch in options2Items, so the lookups
                    // below stay within those lists.
                    int currentItems = options1Wheel.getCurrentItem();
                    if (currentItems >= options3Items.size() - 1) {
                        currentItems = options3Items.size() - 1;
                    }
                    if (index >= ((List) options2Items.get(currentItems)).size() - 1) {
                        index = ((List) options2Items.get(currentItems)).size() - 1;
                    }
                    // A non-cyclic picker keeps wheel 3's position clamped to the new list's last
                    // index, e.g. 6 with 4 items gives 3; a cyclic one starts at 0.
                    int option3 = 0;
                    if (!cyclic) {// 不允许循环滚动
                        option3 = options3Wheel.getCurrentItem();
                        if (option3 >= ((List) ((List) options3Items.get(currentItems)).get(index)).size() - 1) {
                            option3 = ((List) ((List) options3Items.get(currentItems)).get(index)).size() - 1;
                        }
                    }

                    options3Wheel.setAdapter(new ArrayWheelAdapter((List) ((List) options3Items.get(options1Wheel.getCurrentItem())).get(index)));
                    options3Wheel.setCurrentItem(option3);

                }
            }
        };

        // Listeners go on only when linkage is on and the driving level exists; without them the
        // lower wheels keep the index-0 branches loaded above.
        if (optionsItems != null && linkage) {
            options1Wheel.setOnItemSelectedListener(firstListener);
        }
        if (option2Items != null && linkage) {
            options2Wheel.setOnItemSelectedListener(secondListener);
        }

    }


}
