#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy-dependencies put in target/aar-files,
# puts their classes into target/classes and compiles all res/ with Debian's aapt.
# Called by exec-maven-plugin in generate-sources; args: <build dir> <app package>
set -euo pipefail
B=$(cd "${1:-target}" && pwd)
APP_PKG=${2:-com.gartetro.superviseappcomponent}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$B/aar
GEN=$B/generated-sources/r
rm -rf "$AAR" "$GEN"
mkdir -p "$AAR" "$GEN" "$B/classes"
S_ARGS=() ; PKGS=()
for f in "$B"/aar-files/*.aar; do   # named groupId.artifactId-version.aar
  d=$AAR/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$B/classes" && jar xf "$j")
  done
  if [ -d "$d/res" ]; then
    # aapt v1 can't read aapt2-era values: <id name=".."/> and format= on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
  # every library whose R.txt lists symbols gets its own R class
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
MAIN=$(dirname "$B")/src/main
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$MAIN/res" "${S_ARGS[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$B/resources.ap_"
echo "aapt: R for $APP_PKG:$EXTRA -> $B/resources.ap_"
