/*
 * Callback receiving Google health data together with its result info.
 */
package callbacks;

import healthdata.GoogleHealthData;
import healthdata.ResultInfo;

public interface ResultCallback {
   void onResult(GoogleHealthData data, ResultInfo info);
}
