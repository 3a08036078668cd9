/*
 * Runs each script class against an Installer whose context reads and writes that installer's
 * variables, unattended flag and components, and checks what the script returns. All tests share
 * one Installer, so each check first sets the state it depends on: it removes a variable or sets
 * it to TRUE, sets the unattended flag, or deselects component 34.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.install4j.api.SystemInfo;
import com.install4j.runtime.installer.helper.Script;
import org.junit.Test;

public class ScriptsTest {
   private final Installer installer = new Installer();

   private Object run(Script script) throws Exception {
      return script.evaluate(installer.context(), null, null);
   }

   /**
    * Each script must answer false with the variable absent and true once it is TRUE, whether it
    * uses getVariable or getBooleanVariable (the context parses an absent variable as "null",
    * which is false).
    */
   private void assertReadsVariable(String variable, Script... scripts) throws Exception {
      for (Script script : scripts) {
         installer.variables.remove(variable);
         assertEquals(false, run(script));
         installer.variables.put(variable, Boolean.TRUE);
         assertEquals(true, run(script));
      }
   }

   @Test
   public void desktopLinkConditionReadsItsVariable() throws Exception {
      assertReadsVariable("createDesktopLinkAction", new I4jScript_Internal_111(), new I4jScript_Internal_115(),
            new I4jScript_Internal_117(), new I4jScript_Internal_65(), new I4jScript_Internal_66());
   }

   @Test
   public void basePlansConditionReadsItsVariable() throws Exception {
      assertReadsVariable("installBaseplansAction", new I4jScript_Internal_113(), new I4jScript_Internal_62());
   }

   @Test
   public void launcherStartsOnlyWhenAskedAndAttended() throws Exception {
      for (Script script : new Script[] {new I4jScript_Internal_116(), new I4jScript_Internal_64()}) {
         installer.unattended = false;
         assertReadsVariable("executeLauncherAction", script);
         // The variable is still TRUE from the previous step, so unattended alone must make the
         // script answer false.
         installer.unattended = true;
         assertEquals(false, run(script));
      }
   }

   @Test
   public void componentIsPreselected() throws Exception {
      for (Script script : new Script[] {new I4jScript_Internal_112(), new I4jScript_Internal_61()}) {
         // Deselecting first shows that the script itself selects component 34.
         installer.components.get("34").setSelected(false);
         assertEquals(true, run(script));
         assertTrue(installer.components.get("34").isSelected());
      }
   }

   @Test
   public void maxHeapIsHalfThePhysicalMemoryWithinItsCap() throws Exception {
      // Physical bytes are halved and converted to MiB. For example, 4 GiB gives 2048, so the
      // expected flags are -Xmx1200m and -Xmx1400m.
      long half = Math.round(SystemInfo.getPhysicalMemory() / 2.0 / 1024 / 1024);
      assertEquals("-Xmx" + Math.min(1200, half) + "m", run(new I4jScript_Internal_114()));
      assertEquals("-Xmx" + Math.min(1400, half) + "m", run(new I4jScript_Internal_63()));
   }
}
