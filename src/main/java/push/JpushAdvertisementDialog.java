package push;

import android.content.Context;

import com.lansalix.www.bean.JpushAdvertisementbean;

import app.util.DeepLinkHandler;
import app.util2.StringUtils2;

/**
 * Opens what a tapped push advertises. The push has already been shown (as a notification) and
 * tapped, so the advertisement's link is followed at once, as a push: DeepLinkHandler picks the
 * screen (a web page, or a native page by its appzy link) and asks for a login where it needs one.
 * The context may be the receiver's (application) context; the handler starts a new task then.
 */
public class JpushAdvertisementDialog {

    private final Context context;

    public JpushAdvertisementDialog(Context context) {
        this.context = context;
    }

    public void showAdvertisement(JpushAdvertisementbean bean) {
        if (bean == null || StringUtils2.nullToEmpty(bean.getLinkUrl()).isEmpty()) {
            return;
        }
        new DeepLinkHandler(context).handleLink(
                StringUtils2.nullToEmpty(bean.getLinkUrl()),
                StringUtils2.nullToEmpty(bean.getLinkType()),
                StringUtils2.nullToEmpty(bean.getTitle()),
                StringUtils2.nullToEmpty(bean.getId()),
                StringUtils2.nullToEmpty(bean.getImgUrl()),
                StringUtils2.nullToEmpty(bean.getHeadType()),
                StringUtils2.nullToEmpty(bean.getType()),
                true);
    }
}
