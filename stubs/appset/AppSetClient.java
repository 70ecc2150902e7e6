/*
 * Stand-in for the app set ID client of Play services under its shrunk name (the service is not rebuilt here): its fallback client.
 */
package appset;

import tasks.ResultTask;

public class AppSetClient {
    public AppSetClient fallback;

    public ResultTask getAppSetIdInfo() {
        ResultTask task = new ResultTask();
        // This stub always gives a failed task, whereas the Play services app set ID client
        // resolves to the app set ID info when the service answers.
        task.setException(new Exception("App set ID is not available."));
        return task;
    }
}
