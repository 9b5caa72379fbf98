/*
 * Shows the category page titled with the chosen category; the index may arrive before or after
 * the view exists, so the setter and onViewCreated both try to show it.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.a3733.cwbgamebox.ui.base.TabPageFragment;
import com.a3733.gamebox.R;

/** The game-hall page of categories, opened at a given category. */
public class ClassifyFragment extends TabPageFragment {

    public String classIndex;

    public ClassifyFragment() {
        super(R.string.classify);
    }

    public void setGameHallViewPagerClassIndex(String classIndex) {
        this.classIndex = classIndex;
        showClassIndex();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showClassIndex();
    }

    private void showClassIndex() {
        if (getTvTitle() != null && classIndex != null) {
            // With index 3 the title reads the classify text, a space, then 3.
            getTvTitle().setText(getString(R.string.classify) + " " + classIndex);
        }
    }
}
