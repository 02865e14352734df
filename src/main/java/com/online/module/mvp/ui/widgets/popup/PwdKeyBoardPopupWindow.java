/*
 * Collects a password in a bottom sheet whose EditText is driven by a custom number keyboard
 * through a GestureActivity helper. onCreate wires up the helper and the buttons, and a text
 * watcher keeps the clear and OK buttons in step with whether the field is empty. onConfirm hands
 * the trimmed text to PwdKeyBoardPopupWindowListener and disables OK until setFailPwdView or new
 * input enables it again. The helper reports close and confirm back through the KeyboardListener
 * methods this class implements.
 */
package com.online.module.mvp.ui.widgets.popup;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

import app.util2.StringUtils2;

import numkeyboard.GestureActivity;

/*
 * 作用：输入密码键盘
 */
public class PwdKeyBoardPopupWindow extends BottomPopupView implements GestureActivity.KeyboardListener {

	/**
	 * Root of the sheet content; it stays null until onCreate, which getKeyBoardHeight checks for.
	 */
	LinearLayout m_view_layout;
	
	private CustomNumKeyboardView mCustomNumKeyboardView;
	private EditText attchEditText;
	private TextView mDialogFailMsgTxt;
	private TextView mOkBtn;
	private GestureActivity mKeyboardNumUtil;
	private PwdKeyBoardPopupWindowListener keyboardListener;
	
    public PwdKeyBoardPopupWindow(@NonNull Activity context)
    {
        super(context);
    }


    @Override
    protected int getImplLayoutId()
    {
        return R.layout.buser_pswd_key_bord_ayout;
    }

    	
	/**
	 * Gives the distance from the layout's top, in window coordinates, to the value returned by
	 * XPopupUtils.getScreenHeight. For example, 2000 and a top of 1400 give 600. It returns 0 before onCreate
	 * has found the layout.
	 */
	public int getKeyBoardHeight(){
		if(m_view_layout == null)return 0;
		int dis = 0;
		int screenHeight =  XPopupUtils.getScreenHeight(getContext());
		if(m_view_layout != null){
			int[] dimes = new int[2];
			m_view_layout.getLocationInWindow(dimes);
			dis = dimes[1];
			m_view_layout.getMeasuredHeight();
		}
		return screenHeight - dis;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
	    m_view_layout = (LinearLayout) findViewById(R.id.m_view_layout);
		mCustomNumKeyboardView = (CustomNumKeyboardView) findViewById(R.id.keyboardView);
		attchEditText = (EditText) findViewById(R.id.m_dialog_edit_txt);
		mDialogFailMsgTxt = (TextView) findViewById(R.id.m_dialog_fail_msg_txt);
		mOkBtn = (TextView) findViewById(R.id.m_ok_btn);
		TextView toRightBtn = (TextView) findViewById(R.id.m_dialog_to_right_btn);
		final ImageView cleanBtn = (ImageView) findViewById(R.id.m_clean_btn);
		ImageView cancleBtn = (ImageView) findViewById(R.id.m_cancle_btn);

		
		
        // The helper is given the field and this class as its listener, then init is called, so
        // its close and confirm events arrive at onClose and onConfirm.
        mKeyboardNumUtil = new GestureActivity(getContext(),mCustomNumKeyboardView);
        mKeyboardNumUtil.attachEditText(attchEditText);
        mKeyboardNumUtil.setKeyboardListener(this);
        mKeyboardNumUtil.init();
		// A focus change in either direction calls hideSystemKeyBoard, which asks the helper to
		// hide its keyboard.
		attchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				hideSystemKeyBoard();
			}
		});

		// The failure message starts hidden.
		setPwdView(mDialogFailMsgTxt, false);

		 mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
		 
	    cleanBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher below, which hides this button and disables
				// OK.
				attchEditText.setText("");
			}
		});
	    
	    attchEditText.addTextChangedListener(new TextWatcher() {
	        @Override
	        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

	        }

	        @Override
	        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	        }

	        @Override
	        public void afterTextChanged(Editable editable) {
	            // Whitespace-only input counts as empty, matching the trim in onConfirm. Empty
	            // text disables OK and gives it the gray background; any other text enables it and
	            // gives it the red one.
	            if(TextUtils.isEmpty(editable.toString().trim())){
	            	cleanBtn.setVisibility(View.INVISIBLE);
	        		mOkBtn.setEnabled(false);
	        		mOkBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_et_six_right_radius_gray_bg);
	            }else{
	            	cleanBtn.setVisibility(View.VISIBLE);
	        		mOkBtn.setEnabled(true);
	        		mOkBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_et_six_right_radius_red_bg);
	            }

	        }
	    });
	        
	    cancleBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes without calling keyboardListener.onClose; only the helper's close event
				// reports that.
				dismiss();
			}
		});
	    
	    toRightBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(keyboardListener != null)
					keyboardListener.onFindPayPwdClick();
			}
		});
	}
	
    /**
     * Before onCreate the views are null and nothing changes. Once they exist, OK is re-enabled so
     * the user can submit again after onConfirm disabled it.
     */
    public void setFailPwdView(boolean isShow){
    	if(mDialogFailMsgTxt != null)
    		setPwdView(mDialogFailMsgTxt, isShow);
    	if(mOkBtn != null)
    		mOkBtn.setEnabled(true);
    }
    
    private void setPwdView(TextView tv,boolean isFailPwd){
		if(isFailPwd){//密码不合法
			tv.setVisibility(View.VISIBLE);
		}else{
			tv.setVisibility(View.GONE);
		}
    }

    @Override
    protected void onShow()
    {
        super.onShow();
    }

    
    public void hideSystemKeyBoard(){
        if(mKeyboardNumUtil != null)
        	mKeyboardNumUtil.hideKeyboard();
    }
    
    
    
    public interface PwdKeyBoardPopupWindowListener{
    	public void onClose();
    	public void onReponsePwdClick(String pwd);//密码确认
    	public void onFindPayPwdClick();//找回支付密码
    }
    
    public void setKeyboardListener(PwdKeyBoardPopupWindowListener listener){
    	this.keyboardListener = listener;
    }

	/**
	 * Called by the helper: the sheet closes first, then the listener is told.
	 */
	@Override
	public void onClose() {
		dismiss();
		if(keyboardListener != null)
			keyboardListener.onClose();
	}

	/**
	 * No work is done per digit; the text watcher handles changes to the field.
	 */
	@Override
	public void onNumberChanged(String number) {
		
	}

	/**
	 * Shows the failure message when StringUtils2.isPwdInvalid flags the trimmed text, yet still
	 * passes that text to the listener. OK is then disabled to block repeat submits until
	 * setFailPwdView or a non-empty text change enables it.
	 */
	@Override
	public void onConfirm() {
		  String password = attchEditText.getText().toString().trim();
	      setPwdView(mDialogFailMsgTxt,StringUtils2.isPwdInvalid(password));
	      if(keyboardListener != null)
	          keyboardListener.onReponsePwdClick(password);
	      mOkBtn.setEnabled(false);
		
	}

}
