/*
 * Builds a JVM maximum-heap option from half the physical memory, capped at 1400 megabytes.
 */
import com.install4j.api.SystemInfo;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_63 extends Script {
	private Object eval(InstallerContext context, InstallAction action) throws Exception {
		// The memory value is treated as bytes and divided down to MiB. With 4 GiB, half is 2048,
		// which is capped to "-Xmx1400m", while 2 GiB gives "-Xmx1024m".
		return "-Xmx" + Math.min(1400, Math.round(0.5 * SystemInfo.getPhysicalMemory() / 1024.0 / 1024.0)) + "m";
	}
	protected java.lang.Object evaluate(java.lang.Object[] args_) throws java.lang.Exception {
		return com.install4j.runtime.util.PrimitiveWrapper.wrap(this.eval((InstallerContext) args_[0], (InstallAction) args_[1]));
	}
}
