package app.ui;

import java.io.Serializable;

/** One queued or finished download; the file is <name>.<extension> in the public Downloads folder. */
public class VideoItem implements Serializable {
    public String name;
    public String url;
    public String path;
    public String id;
    public String extension;
}
