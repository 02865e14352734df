/*
 * View callbacks for the account screen: card account data, user data, a list of
 * ServiceQuestionBean of the same type that CardAccountApi2.getCardHelpQuestions emits, and a
 * return to login.
 */
package app.card.mvp;

import com.syvazo.bean.CardAccountBean;
import com.online.module.bean.BUserBean;
import com.lansalix.www.bean.ServiceQuestionBean;

import java.util.List;

public interface UserAccountView {

    void responseCardUserData(CardAccountBean cardAccountBean);

    void responseUserData(BUserBean userBean);

    void showAccountList(List<ServiceQuestionBean> list);

    void retLogin();
}
