// Stand-in for ilog.views.graphic.linkpolicy.IlvLinkShapePolicy: a rule that shapes a policy-aware link; the project only passes policies around and walks their chain; holds only what this project calls.
package ilog.views.graphic.linkpolicy;

public interface IlvLinkShapePolicy {
}
