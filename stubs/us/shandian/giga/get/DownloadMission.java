// Stand-in for the download library's mission: only the members that the app uses, the file's
// name and folder and the listener that the library calls.
package us.shandian.giga.get;

public class DownloadMission {

    public String name;
    public String location;

    public interface MissionListener {
        void onProgressUpdate(long done, long total);

        void onFinish();

        void onError(int errCode);
    }
}
