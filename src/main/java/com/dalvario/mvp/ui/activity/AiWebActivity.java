/*
 * Reuses WebActivity, but its initView sets up the status bar and then installs the
 * activity_ai_web layout as content.
 */
package com.dalvario.mvp.ui.activity;

import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;

public class AiWebActivity extends WebActivity {

    @Override
    public void initView() {
        setStatusBar();
        setContentView(R.layout.activity_ai_web);
    }
}
