package listener;

/**
 * Told by the post editor when the post it was opened for is published (onArticleAdded, with the
 * new article) or when the editor closes (onCompleted). ArticleActions holds the one listener.
 */
public interface ArticleAddListener {
    void onArticleAdded(Object article);

    void onCompleted();
}
