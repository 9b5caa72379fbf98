/*
 * Sets up each screen in a fixed order in onCreate and closes it when the toolbar's up arrow is
 * pressed.
 */
package cn.luhaoming.libraries.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import cn.luhaoming.libraries.R;

/**
 * Root of the app's screens: content from getLayoutId(), @BindView fields bound, intent extras read
 * before the content is built, and the layout's toolbar (id toolbar) as the title bar.
 */
public abstract class BasicActivity extends AppCompatActivity {

    public Activity hostActivity;

    public abstract int getLayoutId();

    public boolean showToolbar() {
        return true;
    }

    public void readIntentExtras() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        // Extras are read before setContentView, so a subclass can use them in getLayoutId or when
        // its views are built.
        readIntentExtras();
        setContentView(getLayoutId());
        // Binding needs the content view in place, so it must follow setContentView.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without a toolbar view, or a subclass whose showToolbar returns false, gets no
        // action bar here.
        if (showToolbar() && toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Whether the user is dragging this screen's list; the base screen has none. */
    public boolean isDragging() {
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
