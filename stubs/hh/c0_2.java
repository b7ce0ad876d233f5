// Stand-in for a shrunk Firebase heartbeat entry type (hh.c0, not served).
package hh;

public class c0_2 {
}
