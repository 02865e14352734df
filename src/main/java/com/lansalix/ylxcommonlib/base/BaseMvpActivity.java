package com.lansalix.ylxcommonlib.base;

/**
 * The MVP activity under the name some screens extend; see BaseActivity.
 */
public abstract class BaseMvpActivity extends BaseActivity {

}
