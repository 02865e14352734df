/*
 * Receives hot-label words and search suggestions, each as a raw List of Object elements.
 */
package shop;

import java.util.List;

public interface SearchView {
    void responseHotLabelData(List words);
    void responseSearchSuggests(List words);

}
