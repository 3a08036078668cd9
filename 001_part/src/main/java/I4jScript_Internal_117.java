/*
 * Passes the installer variable createDesktopLinkAction through as a boolean condition. evaluate
 * takes the context and the action from the parameter array, calls eval, and boxes its result.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_117 extends Script {
   private boolean eval(InstallerContext context, InstallAction action) throws Exception {
      return context.getBooleanVariable("createDesktopLinkAction");
   }

   protected Object evaluate(Object[] parameters) throws Exception {
      return PrimitiveWrapper.wrap(this.eval((InstallerContext)parameters[0], (InstallAction)parameters[1]));
   }
}
