package base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Sets the layout a subclass names (none for 0), then runs its steps in order: views (looked up
 * first, since the later steps use them), data, actions. Every step is empty by default.
 */
public class BaseActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initViews(savedInstanceState);
        initData();
        initAction();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initAction() {
    }
}
