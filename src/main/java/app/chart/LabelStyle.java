/*
 * A plain holder for how a chart label is drawn: alignment, size, weight, color and a suffix
 * appended to the value.
 */
package app.chart;

import android.graphics.Paint;

/**
 * 显示文字样式
 * 包括文字的颜色，后缀，对齐方式，字体大小，是否加粗
 */
public class LabelStyle {
    public Paint.Align align;  // 对齐方式
    /**
     * Defaults to a percent sign, so a value of 25 would read as 25% unless another suffix is set.
     */
    public String suffix = "%";    //后缀
    /**
     * This is opaque black in ARGB, because the top byte 0xFF is full alpha.
     */
    public int color = 0xFF000000;     //字体颜色
    public float size;     //字体大小
    public boolean bold;   //是否加粗

    public void setColor(int color) {
        this.color = color;
    }

    public LabelStyle() {
    }

    /**
     * This constructor leaves suffix and color at their field defaults.
     */
    public LabelStyle(Paint.Align align, float size, boolean bold) {
        this.align = align;
        this.size = size;
        this.bold = bold;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }

    public void setAlign(Paint.Align align) {
        this.align = align;
    }

    public boolean isBold() {
        return bold;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
