// Stand-in for a Spigot 1.16.5 server's written book meta (see README).
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.BookMeta;

public class StandinBookMeta extends StandinMeta implements BookMeta {
    private String title;
    private String author;
    private List<String> pages = Arrays.asList();

    @Override
    public boolean setTitle(String title) {
        // Always returns true; Spigot returns false for a title over its length limit.
        this.title = title;
        return true;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public void setPages(String... pages) {
        this.pages = Arrays.asList(pages.clone());
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        StandinBookMeta other = (StandinBookMeta) obj;
        return Objects.equals(title, other.title) && Objects.equals(author, other.author) && pages.equals(other.pages);
    }
}
