/*
 * Builds a JVM maximum-heap option from half of the physical memory, capped at 1200 MB.
 */
import com.install4j.api.SystemInfo;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_114 extends Script {
   private Object eval(InstallerContext context, InstallAction action) throws Exception {
      long mem = SystemInfo.getPhysicalMemory();
      //set java max heap size to half of system memory:
      double maxHeapMB = mem*0.5d / 1024 / 1024;
      //but at most 1200m
      long maxHeap = Math.min(1200, Math.round(maxHeapMB));
      
      // Yields text such as -Xmx1200m rather than a boolean.
      return "-Xmx"+maxHeap+"m";
   }

   protected Object evaluate(Object[] parameters) throws Exception {
      return PrimitiveWrapper.wrap(this.eval((InstallerContext)parameters[0], (InstallAction)parameters[1]));
   }
}
