/*
 * Selects the installation component with id "34" so it takes part in the install. It prints the
 * component to standard output first and always reports true.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_61 extends Script {
	private boolean eval(InstallerContext context, InstallAction action) throws Exception {
		
		InstallationComponentSetup component = context.getInstallationComponentById("34");
		System.out.println(component);
		component.setSelected(true);
		
		return true;
		
	}
	/**
	 * Expects the context in args_[0] and the action in args_[1], and boxes eval's boolean for the
	 * caller.
	 */
	protected java.lang.Object evaluate(java.lang.Object[] args_) throws java.lang.Exception {
		return com.install4j.runtime.util.PrimitiveWrapper.wrap(this.eval((InstallerContext) args_[0], (InstallAction) args_[1]));
	}
}
