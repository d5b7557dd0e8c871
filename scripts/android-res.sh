#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (target/classes, target/test-classes), links the app's and the AARs' res with Debian's aapt
# into R.java files and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; out=${2:-$base/target}
stamp=$out/android-res.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$base/pom.xml" "$0" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "android-res: needs Debian's aapt and android-framework-res" >&2; exit 1; }
res_args=(); pkgs=()
for scope in main test; do
  classes=$out/classes; [ $scope = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}; rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" || true
    done
    [ $scope = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$dir/res" ]; then
      # aapt1 fix-ups: <id> tags, android: attrs with a format inside styleables, forward @id refs in layouts
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
    fi
  done
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.evvenex.apps.android.procallmobileng | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I $FRAMEWORK \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.evvenex.apps.android.procallmobileng
PROPS
touch "$stamp"
echo "android-res: R.java for $(find "$out/generated-sources/r" -name R.java | wc -l) packages"
