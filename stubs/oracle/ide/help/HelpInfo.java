// Stand-in for oracle.ide.help.HelpInfo: names a help topic; holds only what this project calls.
package oracle.ide.help;

public class HelpInfo {
    private final String topic;

    public HelpInfo(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }
}
