package app.chart;

import java.util.ArrayList;

/**
 * Holo 颜色资源 id 列表
 */
public class ColorPalette {

    /**
     * Each call fills this one shared list anew with the ten ids and returns it. Entries are
     * color resource ids, not ARGB values.
     */
    public static ArrayList<Integer> colors = new ArrayList<>();

    public static ArrayList<Integer> getColors() {
        colors.clear();

        colors.add(android.R.color.holo_blue_bright);
        colors.add(android.R.color.holo_blue_dark);
        colors.add(android.R.color.holo_blue_light);
        colors.add(android.R.color.holo_green_dark);
        colors.add(android.R.color.holo_green_light);
        colors.add(android.R.color.holo_orange_dark);
        colors.add(android.R.color.holo_orange_light);
        colors.add(android.R.color.holo_purple);
        colors.add(android.R.color.holo_red_dark);
        colors.add(android.R.color.holo_red_light);
        return colors;
    }
}
