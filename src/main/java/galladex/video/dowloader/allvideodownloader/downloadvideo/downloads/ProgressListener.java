package galladex.video.dowloader.allvideodownloader.downloadvideo.downloads;

/** Told whenever the download queue or one of its downloads changes. */
public interface ProgressListener {
    void onDownloadUpdated();
}
