package pdf.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

/**
 * 处理 PDF 文档中链接点击事件的处理器
 * 实现了 {@link LinkClickListener} 接口，用于响应链接点击事件并执行相应操作。
 * 该处理器主要负责两种类型的链接操作：
 * 1. 导航到 PDF 文档的特定页面
 * 2. 打开外部网页链接
 */
public class LinkHandler implements com.github.barteksc.pdfviewer.link.LinkHandler {
    /**
     * Tag used for the warning logged when no app can open a link URI.
     */
    private static final String TAG = "a"; // 日志标签，用于调试输出
    private PDFView pdfView; // PDF 视图对象，用于实际执行导航操作


    public LinkHandler(PDFView pdfView){
        this.pdfView = pdfView; // 保存 PDF 视图实例引用
    }

/**
 * 跳转到指定的 PDF 页面
 *
 * @param pageIndex 目标页码
 */
private void jumpToPage(int pageIndex) {
        pdfView.jumpTo(pageIndex);
    }

    /**
     * 打开指定的 URI(在外部应用中打开)
     *
     * @param uri 要打开的 URI 字符串
     */
    private void openUri(String uri) {
        final Uri webpage = Uri.parse(uri); // 解析 URI 字符串
        final Intent intent = new Intent(Intent.ACTION_VIEW, webpage); // 创建 VIEW 意图
        final Context context = pdfView.getContext(); // 获取上下文

        // Checking for a handling activity first avoids the ActivityNotFoundException that
        // startActivity throws when nothing can view the URI.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 如果有应用可以处理该意图，则启动应用
            context.startActivity(intent);
        } else {
            // 没有应用可以处理该 URI 时记录警告日志
            Log.w(TAG, "No activity found for URI: " + uri);
        }
    }

    /**
     * 处理链接点击事件的回调方法
     * 这是 {@link LinkClickListener} 接口的实现方法，当用户点击 PDF 中的链接时被调用。
     *
     * 此方法会根据链接类型执行不同的操作：
     * 1. 如果是网页链接(URI)，使用外部浏览器或应用打开
     * 2. 如果是页面链接(Page)，在当前 PDF 视图中跳转到目标页面
     *
     * @param event 包含链接信息的链接点击事件对象，通过它可以获取目标 URI 或页码
     */
    @Override
    public void handleLinkEvent(LinkTapEvent event) {
        // 获取链接点击事件中的目标 URI(外部网页链接)
        String uri = event.getLink().getUri();

        // 获取链接点击事件中的目标页码(PDF 内部页面链接)
        Integer page = event.getLink().getDestPageIdx();

        // 优先处理网页链接
        if (uri != null && !uri.isEmpty()) {
            // A non-empty URI takes priority, so a link that carries both a URI and a page index
            // opens externally and never jumps.
            openUri(uri); // 调用方法打开外部链接
        }
        // 如果没有 URI 但有页码，则在 PDF 内部跳转到指定页面
        else if (page != null) {
            // Reached only when the URI is null or empty; if the page index is also null, the
            // click does nothing.
            jumpToPage(page); // 调用方法在 PDF 视图中跳转到指定页
        }
    }
}
