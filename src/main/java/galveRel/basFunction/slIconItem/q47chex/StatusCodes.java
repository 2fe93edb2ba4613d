package galveRel.basFunction.slIconItem.q47chex;

// The report server's base URLs, tried in turn. The setting "report.hosts" (comma-separated) names them;
// by default it is this machine.
public class StatusCodes {
    public static final String[] DEFAULT_HOSTS = System.getProperty("report.hosts", "http://127.0.0.1:8080/").split(",");
}
