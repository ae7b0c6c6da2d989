/*
 * Removes duplicate lock entries by package name, keeping the first entry seen for each package.
 * The list comes back in HashMap order, not input order.
 */
package app.lock;

import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LockInfoUtils {
    public static List<CommLockInfo> removeDuplicatePackages(List<CommLockInfo> infos) {
        HashMap<String, CommLockInfo> map = new HashMap<>();
        for (CommLockInfo comm : infos) {
            // For example, [a(pkg1), b(pkg2), c(pkg1)] keeps a and b and drops c.
            if (!map.containsKey(comm.getPackageName())) {
                map.put(comm.getPackageName(), comm);
            }
        }
        List<CommLockInfo> list = new ArrayList<>();
        Set<Map.Entry<String, CommLockInfo>> entries = map.entrySet();

        for (Map.Entry<String, CommLockInfo> entry : entries) {
            CommLockInfo info = entry.getValue();
            list.add(info);
        }

        return list;
    }
}
