package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Controls the initialization, visibility and interactions of all views related to scrolling
 */
public interface PdfControl {
	
	/**
	 * Every interface member is public and abstract, whether or not it is marked so.
	 */
	public void setScroll(float scroll);

	 void setupLayout(PDFView pdfView);

	 void show();

	 void hide();

	 void toggleVisibility();

	 boolean isShowing();

	 void setPageNum(int pageNum);

	public void reset();

}
